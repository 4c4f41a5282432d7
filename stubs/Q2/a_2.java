// Shim over ExoPlayer's Assertions and Log (merged under obfuscated name Q2.a_2): g checkArgument, t Log.e.
package Q2;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;

public final class a_2 {
    public static void g(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void t(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
