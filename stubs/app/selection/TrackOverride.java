// Plain stand-in for ExoPlayer's TrackSelectionOverride: a track group and the chosen track indices.
package app.selection;

import java.util.List;

import media.TrackGroup;

public class TrackOverride {
    public final TrackGroup trackGroup;
    public final List trackIndices;

    public TrackOverride(TrackGroup trackGroup, List trackIndices) {
        this.trackGroup = trackGroup;
        this.trackIndices = trackIndices;
    }
}
