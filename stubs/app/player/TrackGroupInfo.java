// Plain stand-in for ExoPlayer's Tracks.Group: a track group and whether it allows adaptive selection.
package app.player;

import media.TrackGroup;

public class TrackGroupInfo {
    public TrackGroup trackGroup;
    public boolean adaptiveSupported;
}
