// Plain stand-in for ExoPlayer's Tracks.Group: a track group and whether it allows adaptive selection.
package app.player;

import media.PlaylistBundleFactory;

public class TrackGroupInfo {
    public PlaylistBundleFactory trackGroup;
    public boolean adaptiveSupported;
}
