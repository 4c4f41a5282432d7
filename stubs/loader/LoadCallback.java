// Plain stand-in for ExoPlayer's Loader.Callback, with the members DelegateHolder implements.
package loader;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public interface LoadCallback {
    void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, IOException error, int errorCount);
}
