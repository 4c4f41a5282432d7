/*
 * Reads one related film from a JSON object field by field, with getters for four of the fields.
 */
package com.seldetec.florafilm.ui.util.api.kinopoisk.models;

import org.json.JSONObject;

/** A sequel or prequel of a film. */
public class FilmRelation {
    public int filmId;
    public String nameRu;
    public String nameEn;
    public String posterUrlPreview;
    public String relationType;

    public FilmRelation(JSONObject o) {
        // The opt reads never throw: a missing id gives 0 and a missing string gives an empty
        // string.
        filmId = o.optInt("filmId");
        nameRu = o.optString("nameRu");
        nameEn = o.optString("nameEn");
        posterUrlPreview = o.optString("posterUrlPreview");
        relationType = o.optString("relationType");
    }

    public int getFilmId() {
        return filmId;
    }

    public String getNameRu() {
        return nameRu;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPosterUrlPreview() {
        return posterUrlPreview;
    }
}
