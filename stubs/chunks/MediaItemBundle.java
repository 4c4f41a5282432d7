// Plain stand-in for ExoPlayer's AdPlaybackState in its Bundleable form.
package chunks;

import app.player.BundleParcelable;
import app.player.PlayerCallback;
import app.player2.ServiceDispatcher;

public final class MediaItemBundle implements BundleParcelable {
    public static final String KEY_CHUNKS = "1";
    public static final String KEY_RESUME_POSITION = "2";
    public static final String KEY_DURATION = "3";
    public static final String KEY_REMOVED_COUNT = "4";
    public static final PlayerCallback CREATOR = new ServiceDispatcher(23);

    public final MediaChunkBundle[] chunks;
    public final long resumePosition;
    public final long duration;
    public final int removedCount;

    public MediaItemBundle(MediaChunkBundle[] chunks, long resumePosition, long duration, int removedCount) {
        this.chunks = chunks;
        this.resumePosition = resumePosition;
        this.duration = duration;
        this.removedCount = removedCount;
    }
}
