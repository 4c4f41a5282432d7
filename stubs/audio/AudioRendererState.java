// Plain stand-in for ExoPlayer's MediaCodecAudioRenderer internals: eventDispatcher is its event dispatcher.
package audio;

public final class AudioRendererState {
    public AudioEventDispatcher eventDispatcher;
}
