// Plain stand-in for ExoPlayer's MediaCodecAudioRenderer internals: R0 is its event dispatcher.
package R1;

public final class O_2 {
    public s_2 R0;
}
