/*
 * Copies one film of a person from JSON and builds its poster URL from the film id on every call.
 */
package com.seldetec.florafilm.ui.util.api.kinopoisk.models;

import java.io.Serializable;

import org.json.JSONObject;

/** One film of a person; the API gives no poster, so the preview URL is the API's poster path for the film id. */
public class StaffFilmsItem implements Serializable {
    public int filmId;
    public String nameRu;
    public String nameEn;
    public String professionKey;

    public StaffFilmsItem(JSONObject o) {
        filmId = o.optInt("filmId");
        nameRu = o.optString("nameRu");
        nameEn = o.optString("nameEn");
        professionKey = o.optString("professionKey");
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

    /**
     * Example: filmId 301 gives the fixed poster path followed by "301.jpg"; a missing id gives
     * "0.jpg".
     */
    public String getPosterUrlPreview() {
        return "https://kinopoiskapiunofficial.tech/images/posters/kp_small/" + filmId + ".jpg";
    }
}
