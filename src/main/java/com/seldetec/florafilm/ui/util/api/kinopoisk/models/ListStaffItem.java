/*
 * Copies one person's id, two names, photo URL and profession text and key from a JSON object,
 * with a getter for each field.
 */
package com.seldetec.florafilm.ui.util.api.kinopoisk.models;

import java.io.Serializable;

import org.json.JSONObject;

/** One person of a film's cast and crew; kept in the staff cache file. */
public class ListStaffItem implements Serializable {
    /**
     * Serializable, so every field must stay serializable; here all are int or String.
     */
    public int staffId;
    public String nameRu;
    public String nameEn;
    public String posterUrl;
    public String professionText;
    public String professionKey;

    /**
     * Absent fields read as 0 or an empty string, never null.
     */
    public ListStaffItem(JSONObject o) {
        staffId = o.optInt("staffId");
        nameRu = o.optString("nameRu");
        nameEn = o.optString("nameEn");
        posterUrl = o.optString("posterUrl");
        professionText = o.optString("professionText");
        professionKey = o.optString("professionKey");
    }

    public int getStaffId() {
        return staffId;
    }

    public String getNameRu() {
        return nameRu;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getProfessionText() {
        return professionText;
    }

    public String getProfessionKey() {
        return professionKey;
    }
}
