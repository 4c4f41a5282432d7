// Plain stand-in for one of ExoPlayer's ForwardingEventListener lambdas: delivers a DRM keys (0 loaded, 1 restored,
// 2 removed) event, resolved to the playlist's window index and period id, to the source list's listener.
package app.player;

import android.util.Pair;

import drm.DrmEvents;
import playlist.SourceListHost;
import source.PeriodId;

public final class DrmEventDispatch implements Runnable {
    public final PlayerComponent owner;
    public final Pair resolved;
    public final int kind;

    public DrmEventDispatch(PlayerComponent owner, Pair resolved, int kind) {
        this.owner = owner;
        this.resolved = resolved;
        this.kind = kind;
    }

    @Override
    public void run() {
        DrmEvents listener = (DrmEvents) ((SourceListHost) owner.second).eventListener;
        int window = (Integer) resolved.first;
        PeriodId periodId = (PeriodId) resolved.second;
        if (kind == 0) {
            listener.onDrmKeysLoaded(window, periodId);
        } else if (kind == 1) {
            listener.onDrmKeysRestored(window, periodId);
        } else {
            listener.onDrmKeysRemoved(window, periodId);
        }
    }
}
