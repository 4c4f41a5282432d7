/*
 * Sends a movie_started event through AppMetrica the first time playback turns on while the
 * activity's playStartCount is 1. The event carries the film's id, its getNameRu value and its
 * genres. The listener then raises the count so the event is not sent again.
 */
package app.player2;

import com.seldetec.florafilm.ui.activities.PlayerExoActivity;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;

import playback.PlaybackCallback;

public final class MovieStartListener implements PlaybackCallback {
    public final PlayerExoActivity activity;

    public MovieStartListener(PlayerExoActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onPlayingChanged(boolean playing) {
        // Reports the start only on the first playback.
        if (playing && this.activity.playStartCount == 1) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("movie_id", this.activity.playerState.film.getKinopoiskId());
            params.put("title", this.activity.playerState.film.getNameRu());
            params.put("genre", this.activity.playerState.film.getGenres());
            AppMetrica.reportEvent("movie_started", params);
            // The count goes from 1 to 2, so the check above fails on every later call while the
            // count stays above 1.
            this.activity.playStartCount++;
        }

    }
}
