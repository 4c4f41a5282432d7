// Plain stand-in for ExoPlayer's TrackGroupArray in its Bundleable form.
package media;

import app.player.BundleParcelable;
import app.player.BundleableCreator;
import app.player2.ServiceDispatcher;

public final class TrackGroupArray implements BundleParcelable {
    public static final String KEY_GROUPS = "0";
    public static final BundleableCreator CREATOR = new ServiceDispatcher(21);

    public final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
    }
}
