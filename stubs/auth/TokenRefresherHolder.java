// Plain stand-in for a firebase-auth holder (firebase-auth is not served): refresher is its token refresher.
package auth;

public final class TokenRefresherHolder {
    public TokenRefresher refresher;
}
