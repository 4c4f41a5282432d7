// Plain stand-in for ExoPlayer's TrackSelectionView track tag: the group and index of a track row.
package app.tracks;

import app.player.TrackGroupInfo;

public class TrackEntry {
    public TrackGroupInfo groupInfo;
    public int trackIndex;
}
