// Shim over ExoPlayer's Util (obfuscated name Q2.F_2): a is SDK_INT.
package Q2;

import com.google.android.exoplayer2.util.Util;

public final class F_2 {
    public static final int a = Util.SDK_INT;
}
