// Plain stand-in for ExoPlayer's TsExtractor (extractor internals, not rebuilt): the state its PAT reader updates.
package ts;

import android.util.SparseArray;

public final class TsStreamExtractor {
    public final SparseArray payloadReaders = new SparseArray();
    public int remainingPmts;
    public int mode;
}
