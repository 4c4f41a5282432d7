package app.banlist;

import android.content.Context;

import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ItemFilmInfo;

import java.util.HashMap;

/** Film details already loaded while the app runs, by kinopoisk id. */
public final class FilmStore {
    public static final HashMap<Integer, ItemFilmInfo> films = new HashMap<>();

    public ItemFilmInfo getFilm(Context context, int kinopoiskId) {
        return films.get(kinopoiskId);
    }
}
