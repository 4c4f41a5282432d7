// Plain stand-in for ExoPlayer's TrackSelectionOverride: a track group and the chosen track indices.
package app.selection;

import java.util.List;

import media.PlaylistBundleFactory;

public class TrackOverride {
    public final PlaylistBundleFactory trackGroup;
    public final List trackIndices;

    public TrackOverride(PlaylistBundleFactory trackGroup, List trackIndices) {
        this.trackGroup = trackGroup;
        this.trackIndices = trackIndices;
    }
}
