// Plain stand-in for one of ExoPlayer's ForwardingEventListener lambdas: delivers a DRM session acquired event,
// resolved to the playlist's window index and period id, to the source list's listener.
package events;

import android.util.Pair;

import app.player.PlayerComponent;

import drm.DrmEvents;
import playlist.SourceListHost;
import source.PeriodId;

public final class DrmAcquiredDispatch implements Runnable {
    public final PlayerComponent owner;
    public final Pair resolved;
    public final int state;
    public final int kind;

    public DrmAcquiredDispatch(PlayerComponent owner, Pair resolved, int state, int kind) {
        this.owner = owner;
        this.resolved = resolved;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        DrmEvents listener = (DrmEvents) ((SourceListHost) owner.second).eventListener;
        int window = (Integer) resolved.first;
        PeriodId periodId = (PeriodId) resolved.second;
        listener.onDrmSessionAcquired(window, periodId, state);
    }
}
