// Plain stand-in for one of ExoPlayer's ForwardingEventListener lambdas: delivers a media data (0 upstream
// discarded, 1 downstream format changed) event, resolved to the playlist's window index and period id, to the
// source list's listener.
package app.player;

import android.util.Pair;

import loading.LoadData;
import playlist.SourceListHost;
import source.MediaSourceEvents;
import source.PeriodId;

public final class MediaDataDispatch implements Runnable {
    public final PlayerComponent owner;
    public final Pair resolved;
    public final LoadData loadData;
    public final int kind;

    public MediaDataDispatch(PlayerComponent owner, Pair resolved, LoadData loadData, int kind) {
        this.owner = owner;
        this.resolved = resolved;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaSourceEvents listener = (MediaSourceEvents) ((SourceListHost) owner.second).eventListener;
        int window = (Integer) resolved.first;
        PeriodId periodId = (PeriodId) resolved.second;
        if (kind == 0) {
            listener.onUpstreamDiscarded(window, periodId, loadData);
        } else {
            listener.onDownstreamFormatChanged(window, periodId, loadData);
        }
    }
}
