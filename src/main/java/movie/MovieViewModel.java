/*
 * Shared by the film pages through the activity's ViewModelProvider; MainFilmPagerAdapter reads
 * filmData's id to give each page its kinopoisk_id.
 */
package movie;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The film page's shared state, kept by the activity: the film's id, and what the sources found
 * for it (a film in filmData, a serial in serialData).
 */
public class MovieViewModel extends ViewModel {
    public final FilmData filmData = new FilmData();
    public final FilmData serialData = new FilmData();

    public int filmId() {
        return filmData.kinopoiskId;
    }

    /** A value found for the film, and the film's id. */
    public static final class FilmData extends MutableLiveData<Object> {
        /**
         * kinopoiskId is a plain field, not the LiveData value, so changing it notifies no
         * observer. filmId reads only filmData's copy, never serialData's.
         */
        public int kinopoiskId;

        public int getKinopoiskId() {
            return kinopoiskId;
        }

        public void setKinopoiskId(int kinopoiskId) {
            this.kinopoiskId = kinopoiskId;
        }
    }
}
