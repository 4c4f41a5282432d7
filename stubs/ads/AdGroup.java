// Plain stand-in for ExoPlayer's AdPlaybackState.AdGroup in its Bundleable form.
package ads;

import android.net.Uri;

import app.player.BundleParcelable;
import app.player.BundleableCreator;
import app.player2.ServiceDispatcher;

public final class AdGroup implements BundleParcelable {
    public static final String KEY_TIME = "0";
    public static final String KEY_COUNT = "1";
    public static final String KEY_URIS = "2";
    public static final String KEY_STATES = "3";
    public static final String KEY_DURATIONS = "4";
    public static final String KEY_OFFSET = "5";
    public static final String KEY_FLAG = "6";
    public static final String KEY_ORIGINAL_COUNT = "7";
    public static final BundleableCreator CREATOR = new ServiceDispatcher(22);

    public final long time;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durations;
    public final long offset;
    public final boolean flag;

    public AdGroup(long time, int count, int originalCount, int[] states, Uri[] uris, long[] durations, long offset, boolean flag) {
        // No length check here; ExoPlayer's AdGroup rejects states and uris arrays of different
        // lengths with IllegalArgumentException.
        this.time = time;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durations = durations;
        this.offset = offset;
        this.flag = flag;
    }
}
