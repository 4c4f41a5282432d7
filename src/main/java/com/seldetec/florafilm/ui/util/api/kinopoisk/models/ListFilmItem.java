/*
 * Copies one list entry's id, three names and preview poster URL from a JSON object; missing
 * fields read as 0 or an empty string.
 */
package com.seldetec.florafilm.ui.util.api.kinopoisk.models;

import org.json.JSONObject;

/** One film in a list answer of the film API. */
public class ListFilmItem {
    public int kinopoiskId;
    public String nameRu;
    public String nameEn;
    public String nameOriginal;
    public String posterUrlPreview;

    /**
     * All three names are kept; unlike ItemFilmInfo, this class offers no fallback between them.
     */
    public ListFilmItem(JSONObject o) {
        kinopoiskId = o.optInt("kinopoiskId");
        nameRu = o.optString("nameRu");
        nameEn = o.optString("nameEn");
        nameOriginal = o.optString("nameOriginal");
        posterUrlPreview = o.optString("posterUrlPreview");
    }

    public int getKinopoiskId() {
        return kinopoiskId;
    }

    public String getNameRu() {
        return nameRu;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameOriginal() {
        return nameOriginal;
    }

    public String getPosterUrlPreview() {
        return posterUrlPreview;
    }
}
