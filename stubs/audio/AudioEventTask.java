// Plain stand-in for ExoPlayer's audio event task (kind 6: audio sink error, handed to the listener).
package audio;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioEventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Object value;
    public final int kind;

    public AudioEventTask(AudioEventDispatcher dispatcher, Object value, int kind) {
        this.dispatcher = dispatcher;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        AudioRendererEventListener listener = dispatcher.listener;
        // Kinds other than 6 are dropped; ExoPlayer delivers every event it posts.
        if (kind == 6 && listener != null) {
            listener.onAudioSinkError((Exception) value);
        }
    }
}
