// Plain stand-in for ExoPlayer's Subtitle (event index, cues, event time and count).
package viewcompat;

import java.util.List;

public interface ValueListener {
    int getAdjustedSeekPosition(long positionUs);

    List<?> getPlaylist(long positionUs);

    long getItemId(int index);

    int getType();
}
