/*
 * Copies one film-details JSON object into fields, flattening the genres and countries arrays into
 * single strings with join; getName picks the first usable name.
 */
package com.seldetec.florafilm.ui.util.api.kinopoisk.models;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/** Details of one film from the film API; genres and countries are joined with ", ". */
public class ItemFilmInfo implements Serializable {
    public int kinopoiskId;
    public String nameRu;
    public String nameEn;
    public String nameOriginal;
    public String posterUrl;
    public String posterUrlPreview;
    /**
     * A missing or non-numeric year reads as 0.
     */
    public int year;
    public String description;
    public String ratingKinopoisk;
    public String type;
    public String genres;
    public String countries;

    public ItemFilmInfo(JSONObject o) {
        kinopoiskId = o.optInt("kinopoiskId");
        nameRu = o.optString("nameRu");
        nameEn = o.optString("nameEn");
        nameOriginal = o.optString("nameOriginal");
        posterUrl = o.optString("posterUrl");
        posterUrlPreview = o.optString("posterUrlPreview");
        year = o.optInt("year");
        description = o.optString("description");
        ratingKinopoisk = o.optString("ratingKinopoisk");
        type = o.optString("type");
        // Each array entry is an object, and only the named key is kept from it.
        genres = join(o.optJSONArray("genres"), "genre");
        countries = join(o.optJSONArray("countries"), "country");
    }

    private static String join(JSONArray a, String key) {
        StringBuilder sb = new StringBuilder();
        // A missing array gives an empty string. Example: [{genre: "drama"}, {genre: "crime"}]
        // gives "drama, crime", with no separator before the first item.
        for (int i = 0; a != null && i < a.length(); i++) {
            sb.append(i > 0 ? ", " : "").append(a.optJSONObject(i).optString(key));
        }
        return sb.toString();
    }

    public int getKinopoiskId() {
        return kinopoiskId;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getNameRu() {
        return nameRu;
    }

    /** The Russian name, else the original, else the English one, as the film lists show it; empty when none. */
    public String getName() {
        for (String name : new String[] {nameRu, nameOriginal, nameEn}) {
            // optString turns a JSON null into the text "null", so that text is skipped like an
            // empty name. Example: nameRu "" and nameOriginal "Heat" returns "Heat".
            if (name != null && !name.isEmpty() && !name.equals("null")) return name;
        }
        return "";
    }

    public String getGenres() {
        return genres;
    }
}
