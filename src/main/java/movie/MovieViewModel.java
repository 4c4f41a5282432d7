package movie;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The film page's shared state, kept by the activity: the film's id, and what the sources found
 * for it (a film in filmData, also named sources; a serial in serialData, also named playlist).
 */
public class MovieViewModel extends ViewModel {
    public final FilmData filmData = new FilmData();
    public final FilmData serialData = new FilmData();
    public final FilmData sources = filmData;
    public final FilmData playlist = serialData;

    public int filmId() {
        return filmData.kinopoiskId;
    }

    public int d() {
        return filmId();
    }

    public int getState() {
        return filmId();
    }

    /** A value found for the film (setValue and update set it, getValue() reads it), and the film's id. */
    public static final class FilmData extends MutableLiveData<Object> {
        public int kinopoiskId;

        public int getKinopoiskId() {
            return kinopoiskId;
        }

        public void setKinopoiskId(int kinopoiskId) {
            this.kinopoiskId = kinopoiskId;
        }

        public void update(Object value) {
            setValue(value);
        }
    }
}
