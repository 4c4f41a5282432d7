/*
 * Delivers one player change to a PlaybackListener. The eventType fixed at construction picks the
 * callback, and the values passed are read from the owning PlaybackState when invoke runs, not
 * when the action is created.
 */
package app.player;

import util.ListenerEvent;

public final class PlaybackAction implements ListenerEvent {

    public final PlaybackState owner;
    public final int eventType;

    public PlaybackAction (PlaybackState owner, int eventType) {
        this.eventType = eventType;
        this.owner = owner;
    }

    @Override
    public void invoke (Object listener) {
        int eventType = this.eventType;
        // The listener must be a PlaybackListener, or this cast throws ClassCastException before
        // any callback runs.
        PlaybackListener casted = (PlaybackListener) listener;

        switch (eventType) {
            case 0:
                casted.onLoadingChanged(this.owner.isLoading);
                break;
            case 1:
                casted.onPlayerStateChanged(this.owner.playbackState, this.owner.playWhenReady);
                break;
            case 2:
                casted.onPlaybackStateChanged(this.owner.playbackState);
                break;
            case 3:
                casted.onSuppressionReasonChanged(this.owner.suppressionReason);
                break;
            case 4:
                casted.onIsPlayingChanged(this.owner.isPlaying());
                break;
            case 5:
                casted.onParametersChanged(this.owner.playbackParameters);
                break;
            case 6:
                casted.onPlayerErrorChanged(this.owner.playbackError);
                break;
            case 7:
                casted.onPlayerError(this.owner.playbackError);
                break;
            // Any eventType outside 0 to 7 falls through to this branch and reports the owner's
            // current tracks.
            default:
                casted.onTracksChanged(this.owner.trackResult.tracks);
                break;
        }
    }
}
