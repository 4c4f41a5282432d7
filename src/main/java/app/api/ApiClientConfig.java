package app.api;

import app.film.feature.FilmComponentHolder;

import java.util.HashMap;

/** The first video source's request: its headers, and the screen (held in callback) that its result goes to. */
public final class ApiClientConfig {
    public static final HashMap<String, String> headers = new HashMap<>();
    public FilmComponentHolder callback;
}
