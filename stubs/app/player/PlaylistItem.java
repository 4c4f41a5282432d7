// Shim over ExoPlayer's MediaItem (obfuscated name app.player.PlaylistItem): localConfig is its playback properties (uri, tag); an item keeps its link as its tag.
package app.player;

import com.google.android.exoplayer2.MediaItem;

public final class PlaylistItem {
    public final MediaItem item;
    public final MediaItem.PlaybackProperties localConfig;

    public PlaylistItem(MediaItem item) {
        this.item = item;
        this.localConfig = item.playbackProperties;
    }

    public static PlaylistItem fromUri(String uri) {
        // Tags with the uri; MediaItem.fromUri sets no tag.
        return new PlaylistItem(new MediaItem.Builder().setUri(uri).setTag(uri).build());
    }
}
