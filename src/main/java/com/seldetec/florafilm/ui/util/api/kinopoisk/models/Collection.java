/*
 * A name plus a list of films that grows as pages are appended.
 */
package com.seldetec.florafilm.ui.util.api.kinopoisk.models;

import java.util.ArrayList;

/** A named page of films from the film API. */
public class Collection {
    public String name;
    /**
     * Starts empty, never null, so callers can addAll straight away.
     */
    public ArrayList<ListFilmItem> items = new ArrayList<>();

    public Collection(String name) {
        this.name = name;
    }

    public ArrayList<ListFilmItem> getItems() {
        return items;
    }
}
