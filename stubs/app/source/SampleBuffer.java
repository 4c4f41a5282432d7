// Stand-in for ExoPlayer's SampleQueue as a sample stream reads it (not rebuilt: the real player uses its own).
package app.source;

import app.common.RequestHolder;
import app.decoder.DecodeBuffer;

public interface SampleBuffer {
    int read(RequestHolder holder, DecodeBuffer buffer, int flags, boolean loadingFinished);

    boolean isReady(boolean loadingFinished);

    int getSkipCount(long positionUs, boolean loadingFinished);

    void skip(int count);
}
