// Shim over ExoPlayer's Util constants.
package util;

import com.google.android.exoplayer2.util.Util;

public final class Utils {
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;
}
