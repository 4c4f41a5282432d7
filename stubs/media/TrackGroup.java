// Plain stand-in for ExoPlayer's TrackGroup in its Bundleable form: an id and its tracks.
package media;

import app.player.BundleParcelable;
import app.player.MediaTrack;
import app.player.BundleableCreator;
import app.player2.ServiceDispatcher;

public final class TrackGroup implements BundleParcelable {
    public static final String KEY_TRACKS = "0";
    public static final String KEY_ID = "1";
    public static final BundleableCreator CREATOR = new ServiceDispatcher(20);

    public final String id;
    public final MediaTrack[] tracks;

    public TrackGroup(String id, MediaTrack... tracks) {
        this.id = id;
        this.tracks = tracks;
    }
}
