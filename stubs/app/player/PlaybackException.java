// Plain stand-in for ExoPlayer's ExoPlaybackException as the renderer role of MessageRouter 4 throws it.
package app.player;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
