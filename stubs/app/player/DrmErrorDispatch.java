// Plain stand-in for one of ExoPlayer's ForwardingEventListener lambdas: delivers a DRM session manager error event,
// resolved to the playlist's window index and period id, to the source list's listener.
package app.player;

import android.util.Pair;

import drm.DrmEvents;
import playlist.SourceListHost;
import source.PeriodId;

public final class DrmErrorDispatch implements Runnable {
    public final PlayerComponent owner;
    public final Pair resolved;
    public final Exception error;
    /**
     * kind is never read; every instance makes the same error call.
     */
    public final int kind;

    public DrmErrorDispatch(PlayerComponent owner, Pair resolved, Exception error, int kind) {
        this.owner = owner;
        this.resolved = resolved;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        DrmEvents listener = (DrmEvents) ((SourceListHost) owner.second).eventListener;
        int window = (Integer) resolved.first;
        PeriodId periodId = (PeriodId) resolved.second;
        listener.onDrmSessionManagerError(window, periodId, error);
    }
}
