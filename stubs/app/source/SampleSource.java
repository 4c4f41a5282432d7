// Stand-in for ExoPlayer's SampleStream interface, with the member names TypedCursor implements.
package app.source;

import app.common.RequestHolder;
import app.decoder.DecodeBuffer;

public interface SampleSource {
    int read(RequestHolder holder, DecodeBuffer buffer, int flags);

    boolean isReady();

    int skip(long positionUs);

    void throwErrorIfAny();
}
