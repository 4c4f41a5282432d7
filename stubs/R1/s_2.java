// Plain stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher (final): a its handler, b the listener.
package R1;

import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class s_2 {
    public final Handler a;
    public final AudioRendererEventListener b;

    public s_2(Handler handler, AudioRendererEventListener listener) {
        this.a = handler;
        this.b = listener;
    }
}
