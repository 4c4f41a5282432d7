// Plain stand-in for a firebase-auth holder (firebase-auth is not served): c is its token refresher.
package A5;

public final class g_2 {
    public Object c;
}
