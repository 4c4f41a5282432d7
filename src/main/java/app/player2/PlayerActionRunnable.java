/*
 * Saves the current playback progress and then refreshes the activity's UI on each playback event.
 * The kind field picks a switch branch, but all three branches run the same save and refresh, so
 * every kind value behaves alike.
 */
package app.player2;

import playback.PlaybackCallback;

import com.seldetec.florafilm.ui.activities.PlayerExoActivity;

public final class PlayerActionRunnable implements PlaybackCallback {
    /**
     * Fixed at construction and only used to pick the switch branch.
     */
    public final int kind;
    public final PlayerExoActivity activity;

    public PlayerActionRunnable(PlayerExoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onPlaybackEvent() {
        switch (this.kind) {
            case 0: {
                PlayerExoActivity this_code = activity;
                // All seven values are read at event time: the film id, the player's current
                // index, the season, translation and episode count from playerState, the current
                // position, and the source type.
                this_code.progressStore.saveProgress(this_code.playerState.film.getKinopoiskId(), activity.player.getCurrentIndex(), this_code.playerState.season, this_code.playerState.translation, this_code.playerState.episodeCount, activity.player.getCurrentPosition(), activity.playerState.sourceType);
                // The UI refresh runs after the save in the same call, so it happens after the new
                // progress is stored.
                activity.refreshUi();
                break;
            }
            case 1: {
                PlayerExoActivity this_code = activity;
                this_code.progressStore.saveProgress(this_code.playerState.film.getKinopoiskId(), activity.player.getCurrentIndex(), this_code.playerState.season, this_code.playerState.translation, this_code.playerState.episodeCount, activity.player.getCurrentPosition(), activity.playerState.sourceType);
                activity.refreshUi();
                break;
            }
            // Kinds other than 0 and 1 land here and do exactly the same work.
            default: {
                PlayerExoActivity this_code = activity;
                this_code.progressStore.saveProgress(this_code.playerState.film.getKinopoiskId(), activity.player.getCurrentIndex(), this_code.playerState.season, this_code.playerState.translation, this_code.playerState.episodeCount, activity.player.getCurrentPosition(), activity.playerState.sourceType);
                activity.refreshUi();
                break;
            }
        }
    }
}
