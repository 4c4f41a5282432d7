// Shim over ExoPlayer's Timeline and its Timeline.Window (obfuscated name app.player.PlayerTimeline): getWindow fills
// the window at an index, and item is that window's media item.
package app.player;

import com.google.android.exoplayer2.Timeline;

public final class PlayerTimeline {
    public final Timeline timeline;
    public final Timeline.Window window = new Timeline.Window();
    public PlaylistItem item;

    public PlayerTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    public PlayerTimeline getWindow(int index, PlayerTimeline out, long defaultPositionProjectionUs) {
        timeline.getWindow(index, out.window, defaultPositionProjectionUs);
        out.item = new PlaylistItem(out.window.mediaItem);
        return out;
    }
}
