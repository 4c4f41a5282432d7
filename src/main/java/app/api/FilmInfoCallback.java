/*
 * Receives ItemFilmInfo results and a separate finish signal.
 */
package app.api;

import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ItemFilmInfo;

public interface FilmInfoCallback {
    void onFilmInfo(ItemFilmInfo itemFilmInfo);
    void onFinished();
}
