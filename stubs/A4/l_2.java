// Plain stand-in for the realtime database's Utilities (firebase-database is not served): b is hardAssert.
package A4;

public final class l_2 {
    public static void b(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
