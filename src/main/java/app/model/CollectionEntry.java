package app.model;

import java.io.Serializable;

/** A saved film in the favourites list. */
public class CollectionEntry implements Serializable {
    public int kinopoiskId;
    public String title;
    public String posterUrl;

    public CollectionEntry(int kinopoiskId, String title, String posterUrl) {
        this.kinopoiskId = kinopoiskId;
        this.title = title;
        this.posterUrl = posterUrl;
    }
}
