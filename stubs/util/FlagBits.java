// Plain stand-in for ExoPlayer's ExoFlags: a set of event flags.
package util;

import android.util.SparseBooleanArray;

public final class FlagBits {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public int flagAt(int index) {
        // No index check here, unlike ExoFlags.get, which rejects an index outside 0..size-1.
        return flags.keyAt(index);
    }
}
