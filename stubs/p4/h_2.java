// Plain stand-in for firebase-auth's token refresher (firebase-auth is not served): b is the delay in seconds,
// a the time of the next refresh, d its handler and e the refresh task.
package p4;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    public static final com.google.android.gms.common.logging.Logger f = new com.google.android.gms.common.logging.Logger("TokenRefresher");
    public long a;
    public long b;
    public final Handler d = new Handler(Looper.getMainLooper());
    public Runnable e;
}
