/*
 * A data holder with two public counters and their getters.
 */
package com.seldetec.florafilm.ui.util.api.firebase;

/** Likes and dislikes of one film as stored in the realtime database. */
public class FilmDataModel {
    public long likes_count;
    public long dislikes_count;

    /**
     * Firebase's object mapping needs this public no-argument constructor.
     */
    public FilmDataModel() {
    }

    public long getLikes_count() {
        return likes_count;
    }

    public long getDislikes_count() {
        return dislikes_count;
    }
}
