// Plain stand-in for ExoPlayer's MediaSourceEventListener, over the app's period and load types.
package source;

import java.io.IOException;

import loading.LoadData;

public interface MediaSourceEvents {
    default void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {}

    default void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {}

    default void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {}

    default void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {}

    default void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData) {}

    default void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData) {}
}
