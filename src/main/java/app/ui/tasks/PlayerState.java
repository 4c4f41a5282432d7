/*
 * Serializable bundle built from a MediaItem and passed to PlayerExoActivity as "epData"; the
 * reference fields are fixed at construction, while the position fields can change later.
 */
package app.ui.tasks;

import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ItemFilmInfo;

import java.io.Serializable;

/** What the player is started with ("epData"): the film, what was found for it, and the chosen season, episode and translation. */
public final class PlayerState implements Serializable {
    public final ItemFilmInfo film;
    public final String title;
    public final String sourceType;
    public final PlaybackSource source;
    /**
     * The player checks serial first and reads source only when serial is null.
     */
    public final PlaylistModel serial;
    public int season;
    public int episode;
    public int translation;
    public int episodeCount;

    public PlayerState(MediaItem item) {
        film = item.info;
        title = item.title;
        sourceType = item.mediaType;
        source = item.film;
        serial = item.serial;
        season = item.season;
        episode = item.episode;
        translation = item.translation;
        episodeCount = item.episodeCount;
    }
}
