// Plain stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker.
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    SearchResult searchForTimestamp(InputReader input, long targetTimestamp) throws IOException;

    /**
     * Abstract here, while ExoPlayer gives onSeekFinished an empty default body.
     */
    void onSeekFinished();
}
