/*
 * Copies a person's page from JSON, turning each entry of the films array into a StaffFilmsItem
 * and keeping them in order.
 */
package com.seldetec.florafilm.ui.util.api.kinopoisk.models;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** A person's page from the film API with the films; kept in the staff cache file. */
public class StaffInfo implements Serializable {
    public int personId;
    public String nameRu;
    public String nameEn;
    public String posterUrl;
    public String profession;
    public String birthday;
    /**
     * Starts empty, so a page without films still gives a usable empty list.
     */
    public ArrayList<StaffFilmsItem> films = new ArrayList<>();

    public StaffInfo(JSONObject o) {
        personId = o.optInt("personId");
        nameRu = o.optString("nameRu");
        nameEn = o.optString("nameEn");
        posterUrl = o.optString("posterUrl");
        profession = o.optString("profession");
        birthday = o.optString("birthday");
        JSONArray a = o.optJSONArray("films");
        // A missing films array leaves the list empty; each element is read as an object.
        for (int i = 0; a != null && i < a.length(); i++) {
            films.add(new StaffFilmsItem(a.optJSONObject(i)));
        }
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public ArrayList<StaffFilmsItem> getFilms() {
        return films;
    }
}
