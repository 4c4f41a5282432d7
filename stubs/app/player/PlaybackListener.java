// Shim over ExoPlayer's Player.Listener (obfuscated name app.player.PlaybackListener): onItemTransition is
// onMediaItemTransition with the item as a PlaylistItem.
package app.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface PlaybackListener extends Player.Listener {
    default void onItemTransition(PlaylistItem item, int reason) {}

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        onItemTransition(mediaItem == null ? null : new PlaylistItem(mediaItem), reason);
    }

    // The player-event names PlaybackAction delivers, each handed on to Player.Listener's own method.
    default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
        onPlayerStateChanged(playWhenReady, playbackState);
    }

    default void onSuppressionReasonChanged(int reason) {
        onPlaybackSuppressionReasonChanged(reason);
    }

    default void onParametersChanged(PlaybackParameters parameters) {
        onPlaybackParametersChanged(parameters);
    }

    default void onPlayerErrorChanged(ExoPlaybackException error) {}

    default void onTracksChanged(TrackGroupArray tracks) {
        // Passes an empty selection array, so listeners see no selected tracks, whereas the player
        // reports its actual selections.
        onTracksChanged(tracks, new TrackSelectionArray());
    }
}
