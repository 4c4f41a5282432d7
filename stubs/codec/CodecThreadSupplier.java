// Plain stand-in for the thread suppliers of ExoPlayer's AsynchronousMediaCodecAdapter.Factory: a new named
// HandlerThread for the callback (0) or queueing (1) side of a track type's codec.
package codec;

import android.os.HandlerThread;

public final class CodecThreadSupplier {
    public final int trackType;
    public final int side;

    public CodecThreadSupplier(int trackType, int side) {
        this.trackType = trackType;
        this.side = side;
    }

    public Object get() {
        // The track number ends the name; ExoPlayer appends Audio or Video there.
        return new HandlerThread((side == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:") + trackType);
    }
}
