/*
 * Describes one playable title: either a single film source or a playlist, plus season, episode,
 * translation and episode-count indexes and film info.
 */
package app.ui.tasks;

import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ItemFilmInfo;

public final class MediaItem {
	public String title;
	public String mediaType;
	public PlaylistModel serial;
	public PlaybackSource film;
	public int season;
	public int episode;
	public int translation;
	public int episodeCount;
	public ItemFilmInfo info;

	/**
	 * Sets mediaType to FILM but leaves serial as it was, so mediaType, not a null check, tells
	 * which payload applies.
	 */
	public final void setFilm(PlaybackSource playbackSource) {
		this.mediaType = "FILM";
		this.film = playbackSource;
	}

	public final void setSerial(PlaylistModel playlistModel) {
		this.mediaType = "SERIAL";
		this.serial = playlistModel;
	}
}
