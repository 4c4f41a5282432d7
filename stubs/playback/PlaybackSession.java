// Plain stand-in for ExoPlayer's MediaCodecVideoRenderer frame-release path as MessageRouter 4 drives it (the
// library's renderer does this itself; not rebuilt): the members that the frame callback reads and calls.
package playback;

import app.player.PlaybackException;

public class PlaybackSession {
    public Object frameListener;
    public Object codec;
    public boolean endOfStreamReached;
    public Object pendingOutput;
    public PlaybackException pendingException;
    public final Counters counters = new Counters();

    public void onTimeReached(long timeUs) throws PlaybackException {
    }

    public void applyOutput(Object output) {
    }

    public void onFrameRendered() {
    }

    public void onProcessedTime(long timeUs) {
    }

    /** Decoder counters: frames rendered. */
    public static final class Counters {
        public int renderedFrames;
    }
}
