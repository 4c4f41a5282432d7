// Plain stand-in for ExoPlayer's DashMediaSource time-sync state (the DASH source is not rebuilt).
package dash;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

import mediaload.LoadEventData;

public abstract class DashSource {
    public Events manifestEventDispatcher;
    public long elapsedRealtimeOffsetMs;

    public abstract void processManifest(boolean scheduleRefresh);

    /** The manifest load events it reports. */
    public interface Events {
        void loadCompleted(LoadEventData data, int type);

        void loadCanceled(LoadEventData data, int type, int trackType, Format format, int reason, Object tag,
                long startUs, long endUs);

        void loadError(LoadEventData data, int type, IOException error, boolean canceled);
    }
}
