// Plain stand-in for one of ExoPlayer's ForwardingEventListener lambdas: delivers a load error event, resolved to
// the playlist's window index and period id, to the source list's listener.
package app.player;

import android.util.Pair;

import java.io.IOException;
import loading.LoadData;
import playlist.SourceListHost;
import source.LoadInfo;
import source.MediaSourceEvents;
import source.PeriodId;

public final class LoadErrorDispatch implements Runnable {
    public final PlayerComponent owner;
    public final Pair resolved;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public LoadErrorDispatch(PlayerComponent owner, Pair resolved, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled, int kind) {
        this.owner = owner;
        this.resolved = resolved;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaSourceEvents listener = (MediaSourceEvents) ((SourceListHost) owner.second).eventListener;
        int window = (Integer) resolved.first;
        PeriodId periodId = (PeriodId) resolved.second;
        listener.onLoadError(window, periodId, loadInfo, loadData, error, wasCanceled);
    }
}
