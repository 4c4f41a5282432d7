// Plain stand-in for firebase-auth's token refresher (firebase-auth is not served): delaySeconds is the delay in
// seconds, nextRefreshTime the time of the next refresh, handler its handler and refreshTask the refresh task.
package auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.logging.Logger;

public final class TokenRefresher {
    public static final Logger logger = new Logger("TokenRefresher");
    public long nextRefreshTime;
    public long delaySeconds;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable refreshTask;
}
