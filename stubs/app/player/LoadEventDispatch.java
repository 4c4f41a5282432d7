// Plain stand-in for one of ExoPlayer's ForwardingEventListener lambdas: delivers a load (0 started, 1 completed, 2
// canceled) event, resolved to the playlist's window index and period id, to the source list's listener.
package app.player;

import android.util.Pair;

import loading.LoadData;
import playlist.SourceListHost;
import source.LoadInfo;
import source.MediaSourceEvents;
import source.PeriodId;

public final class LoadEventDispatch implements Runnable {
    public final PlayerComponent owner;
    public final Pair resolved;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final int kind;

    public LoadEventDispatch(PlayerComponent owner, Pair resolved, LoadInfo loadInfo, LoadData loadData, int kind) {
        this.owner = owner;
        this.resolved = resolved;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaSourceEvents listener = (MediaSourceEvents) ((SourceListHost) owner.second).eventListener;
        int window = (Integer) resolved.first;
        PeriodId periodId = (PeriodId) resolved.second;
        if (kind == 0) {
            listener.onLoadStarted(window, periodId, loadInfo, loadData);
        } else if (kind == 1) {
            listener.onLoadCompleted(window, periodId, loadInfo, loadData);
        } else {
            listener.onLoadCanceled(window, periodId, loadInfo, loadData);
        }
    }
}
