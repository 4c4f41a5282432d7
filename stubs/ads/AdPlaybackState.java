// Plain stand-in for ExoPlayer's AdPlaybackState in its Bundleable form.
package ads;

import app.player.BundleParcelable;
import app.player.BundleableCreator;
import app.player2.ServiceDispatcher;

/**
 * The empty BundleParcelable gives this stub no toBundle, unlike ExoPlayer's AdPlaybackState,
 * which writes these keys into a Bundle.
 */
public final class AdPlaybackState implements BundleParcelable {
    public static final String KEY_AD_GROUPS = "1";
    public static final String KEY_RESUME_POSITION = "2";
    public static final String KEY_DURATION = "3";
    public static final String KEY_REMOVED_COUNT = "4";
    public static final BundleableCreator CREATOR = new ServiceDispatcher(23);

    public final AdGroup[] adGroups;
    public final long resumePosition;
    public final long duration;
    public final int removedCount;

    public AdPlaybackState(AdGroup[] adGroups, long resumePosition, long duration, int removedCount) {
        this.adGroups = adGroups;
        this.resumePosition = resumePosition;
        this.duration = duration;
        this.removedCount = removedCount;
    }
}
