/*
 * Wraps a host that must be a Context for the preferences and a PlayerExoActivity for reactions.
 * prefs() fetches the preferences through FilmComponentHolder kind 7 on every call. Progress is
 * stored under one key per film, episode and season, and getSavedPosition reads that key back.
 */
package services;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.seldetec.florafilm.ui.activities.PlayerExoActivity;

import app.film.feature.FilmComponentHolder;

/** Services of a host screen: playback progress in the "saveLastFilm" preferences, and the film's like or dislike. */
public final class PlayerServices {
    public final Object host;

    public PlayerServices(Object host) {
        this.host = host;
    }

    private SharedPreferences prefs() {
        return (SharedPreferences) new FilmComponentHolder((Context) host, 7).wrapped;
    }

    /** Keeps the position per film, episode and season. */
    public void saveProgress(int kinopoiskId, int index, int season, int translation, int episodeCount, long position, String sourceType) {
        // For example, film 1001, index 3 and season 2 give the key "1001_3_2". apply() writes the
        // value in the background.
        prefs().edit()
                .putLong(kinopoiskId + "_" + index + "_" + season, position)
                .apply();
    }

    public long getSavedPosition(int kinopoiskId, int episode, int season) {
        // A position that was never saved reads as 0.
        return prefs().getLong(kinopoiskId + "_" + episode + "_" + season, 0L);
    }

    public void sendReaction(String reaction) {
        int kinopoiskId = ((PlayerExoActivity) host).playerState.film.getKinopoiskId();
        // Any reaction other than "like" counts as a dislike. ServerValue.increment adds 1 on the
        // server, so reactions sent at the same time are not lost.
        FirebaseDatabase.getInstance().getReference("films").child(String.valueOf(kinopoiskId))
                .child(reaction.equals("like") ? "likes_count" : "dislikes_count").setValue(ServerValue.increment(1));
    }
}
