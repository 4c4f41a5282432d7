/*
 * Builds one screen section per found source: render adds a header and one numbered button per
 * token to the container, and each button calls play with its position. play puts the source, the
 * chosen index and the film's info into a MediaItem, wraps that in a PlayerState and starts
 * PlayerExoActivity with it as the "epData" extra. The source must be a PlaylistModel or a
 * PlaybackSource; anything else fails the cast in both methods.
 */
package app.player.dispatch;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldetec.florafilm.ui.activities.PlayerExoActivity;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ItemFilmInfo;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

import app.banlist.FilmStore;
import app.ui.tasks.MediaItem;
import app.ui.tasks.PlaybackSource;
import app.ui.tasks.PlayerState;
import app.ui.tasks.PlaylistModel;

/**
 * Lists what a source found (a PlaybackSource's translations or a PlaylistModel's episodes) in a container,
 * under the source's name (mode 1 the first source, 0 the second); a tap starts the player on that entry.
 */
public final class ListRenderer {
    public final LinearLayout container;
    public final Object source;
    public final int filmId;
    public final int mode;

    public ListRenderer(LinearLayout container, Object source, int filmId, int mode) {
        this.container = container;
        this.source = source;
        this.filmId = filmId;
        this.mode = mode;
    }

    /**
     * A null context adds nothing. With no tokens, only the header is added.
     */
    public void render(Context context) {
        if (context == null) {
            return;
        }
        boolean serial = source instanceof PlaylistModel;
        String label = serial ? ((PlaylistModel) source).label : ((PlaybackSource) source).label;
        ArrayList tokens = serial ? ((PlaylistModel) source).tokens : ((PlaybackSource) source).tokens;
        TextView header = new TextView(context);
        header.setText((mode == 1 ? "VIBIX" : "HDVB") + ": " + label);
        container.addView(header);
        for (int i = 0; i < tokens.size(); i++) {
            // The loop variable is not effectively final, so the lambda cannot capture it and each
            // button keeps its own copy. With three tokens the buttons read 1 to 3, and the second
            // one plays index 1.
            int index = i;
            Button button = new Button(context);
            button.setText((serial ? "Серия " : "Перевод ") + (i + 1));
            button.setOnClickListener(v -> play(context, index));
            container.addView(button);
        }
    }

    /** Starts the player on entry index: an episode of a serial, or a translation of a film. */
    public void play(Context context, int index) {
        MediaItem item = new MediaItem();
        if (source instanceof PlaylistModel) {
            item.setSerial((PlaylistModel) source);
            item.title = ((PlaylistModel) source).label;
            item.episode = index;
            item.episodeCount = ((PlaylistModel) source).tokens.size();
        } else {
            item.setFilm((PlaybackSource) source);
            item.title = ((PlaybackSource) source).label;
            item.translation = index;
        }
        // When the store has no entry for filmId, falls back to an ItemFilmInfo built from a JSON
        // object that holds only kinopoiskId.
        item.info = FilmStore.films.get(filmId);
        if (item.info == null) {
            item.info = new ItemFilmInfo(new JSONObject(Collections.singletonMap("kinopoiskId", filmId)));
        }
        context.startActivity(new Intent(context, PlayerExoActivity.class).putExtra("epData", new PlayerState(item)));
    }
}
