// Plain stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher (final, its fields private): its
// handler and listener.
package audio;

import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioEventDispatcher {
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
