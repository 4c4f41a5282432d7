// Plain stand-in for ExoPlayer's PlaybackInfo (player internals, not rebuilt): the state that player events report.
package app.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Fields are mutable here, unlike ExoPlayer's PlaybackInfo, whose final fields change only through
 * copy methods.
 */
public final class PlaybackState {
    public boolean isLoading;
    public int playbackState = Player.STATE_IDLE;
    public boolean playWhenReady;
    public int suppressionReason;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    public ExoPlaybackException playbackError;
    public final TrackResult trackResult = new TrackResult();

    public boolean isPlaying() {
        return playbackState == Player.STATE_READY && playWhenReady && suppressionReason == 0;
    }

    /** The selected tracks. */
    public static final class TrackResult {
        public TrackGroupArray tracks = TrackGroupArray.EMPTY;
    }
}
