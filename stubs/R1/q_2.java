// Plain stand-in for ExoPlayer's audio event task (kind 6: audio sink error, handed to the listener).
package R1;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class q_2 implements Runnable {
    public final s_2 dispatcher;
    public final Object value;
    public final int kind;

    public q_2(s_2 dispatcher, Object value, int kind) {
        this.dispatcher = dispatcher;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        AudioRendererEventListener listener = dispatcher.b;
        if (kind == 6 && listener != null) {
            listener.onAudioSinkError((Exception) value);
        }
    }
}
