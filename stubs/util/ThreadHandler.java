// Shim over ExoPlayer's HandlerWrapper: posts to an android Handler.
package util;

import android.os.Handler;

public final class ThreadHandler {
    public final Handler handler;

    public ThreadHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
