// Shim over ExoPlayer's Util: the SDK level, a handler on the current looper, and string concatenation.
package messaging;

import android.os.Handler;

import com.google.android.exoplayer2.util.Util;

public final class MessengerUtils {
    public static final int apiLevel = Util.SDK_INT;

    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
