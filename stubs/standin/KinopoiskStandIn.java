// Stand-in for the film API at kinopoiskapiunofficial.tech (not the real service): computes its answers from
// data/kinopoisk.json — film lists with genre, type and keyword filters, order and paging; the collections; film
// details; sequels and prequels; the staff of a film; a person with their films — and serves data/poster.png as
// every poster. A request without an X-API-KEY header gets 401.
package standin;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KinopoiskStandIn extends Dispatcher {
    static final String BASE = "https://kinopoiskapiunofficial.tech";
    static final String DATA = "stubs/standin/data/";

    JSONObject data;
    List<JSONObject> films = new ArrayList<>();

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        try {
            // Every image path gets the PNG poster as image/png, even though the poster URLs end
            // in .jpg, where the real service sends JPEG images.
            if (path.startsWith("/images/")) {
                return new MockResponse().setHeader("Content-Type", "image/png")
                        .setBody(new Buffer().write(Files.readAllBytes(Paths.get(DATA + "poster.png"))));
            }
            String key = request.getHeader("X-API-KEY");
            if (key == null || key.trim().isEmpty()) {
                return json(401, new JSONObject().put("message", "You don't have permissions. See " + BASE));
            }
            load();
            String[] p = path.split("/");
            if (path.equals("/api/v2.2/films")) {
                return page(url, filter(url.queryParameter("genres"), url.queryParameter("type"),
                        url.queryParameter("keyword"), url.queryParameter("order")));
            }
            if (path.equals("/api/v2.2/films/collections")) {
                String type = String.valueOf(url.queryParameter("type"));
                switch (type) {
                    case "TOP_250_MOVIES": return page(url, filter(null, "FILM", null, "RATING"));
                    case "TOP_250_TV_SHOWS": return page(url, filter(null, "TV_SERIES", null, "RATING"));
                    case "TOP_POPULAR_ALL": return page(url, filter(null, null, null, "YEAR"));
                    case "TOP_POPULAR_MOVIES": return page(url, filter(null, "FILM", null, "YEAR"));
                    default: return json(400, new JSONObject().put("message", "Unknown collection type: " + type));
                }
            }
            if (path.matches("/api/v2\\.2/films/\\d+")) {
                JSONObject film = film(Integer.parseInt(p[4]));
                // The details are only the list-item fields plus the description; the real
                // endpoint returns many more fields.
                return film == null ? notFound() : json(200, item(film).put("description", film.opt("description")));
            }
            if (path.matches("/api/v2\\.1/films/\\d+/sequels_and_prequels")) {
                return json(200, sequels(Integer.parseInt(p[4])));
            }
            if (path.equals("/api/v1/staff")) {
                return json(200, staffOf(Integer.parseInt(String.valueOf(url.queryParameter("filmId")))));
            }
            if (path.matches("/api/v1/staff/\\d+")) {
                JSONObject person = person(Integer.parseInt(p[4]));
                return person == null ? notFound() : json(200, person);
            }
            return notFound();
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e.getMessage()));
        }
    }

    synchronized void load() throws Exception {
        if (data != null) return;
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA + "kinopoisk.json")), "UTF-8"));
        JSONArray all = data.getJSONArray("films");
        for (int i = 0; i < all.length(); i++) films.add(all.getJSONObject(i));
    }

    List<JSONObject> filter(String genre, String type, String keyword, String order) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject film : films) {
            if (genre != null && !hasGenre(film, Integer.parseInt(genre))) continue;
            if (type != null && !type.equals("ALL") && !type.equals(film.optString("type"))) continue;
            if (keyword != null && !matches(film, keyword.toLowerCase(Locale.ROOT))) continue;
            found.add(film);
        }
        Comparator<JSONObject> byRating = Comparator.comparingDouble(f -> -f.optDouble("ratingKinopoisk"));
        // Any order other than YEAR sorts by rating, so NUM_VOTE does too; the real API sorts that
        // order by vote count.
        found.sort("YEAR".equals(order) ? Comparator.<JSONObject>comparingInt(f -> -f.optInt("year")).thenComparing(byRating) : byRating);
        return found;
    }

    static boolean hasGenre(JSONObject film, int genre) {
        JSONArray ids = film.optJSONArray("genres");
        for (int i = 0; i < ids.length(); i++) if (ids.optInt(i) == genre) return true;
        return false;
    }

    static boolean matches(JSONObject film, String keyword) {
        for (String name : new String[] {"nameRu", "nameEn", "nameOriginal"}) {
            if (!film.isNull(name) && film.optString(name).toLowerCase(Locale.ROOT).contains(keyword)) return true;
        }
        return false;
    }

    MockResponse page(HttpUrl url, List<JSONObject> found) throws JSONException {
        int size = data.getInt("pageSize");
        int page = url.queryParameter("page") == null ? 1 : Integer.parseInt(url.queryParameter("page"));
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(found.size(), page * size); i++) items.put(item(found.get(i)));
        return json(200, new JSONObject().put("total", found.size())
                .put("totalPages", (found.size() + size - 1) / size).put("items", items));
    }

    JSONObject item(JSONObject film) throws JSONException {
        int id = film.getInt("kinopoiskId");
        JSONArray genres = new JSONArray();
        JSONArray ids = film.getJSONArray("genres");
        for (int i = 0; i < ids.length(); i++) {
            genres.put(new JSONObject().put("genre", data.getJSONObject("genres").getString(String.valueOf(ids.getInt(i)))));
        }
        JSONArray countries = new JSONArray();
        JSONArray names = film.getJSONArray("countries");
        for (int i = 0; i < names.length(); i++) countries.put(new JSONObject().put("country", names.getString(i)));
        return names(film, new JSONObject().put("kinopoiskId", id)).put("countries", countries).put("genres", genres)
                .put("ratingKinopoisk", film.get("ratingKinopoisk")).put("year", film.get("year")).put("type", film.get("type"))
                .put("posterUrl", BASE + "/images/posters/kp/" + id + ".jpg")
                .put("posterUrlPreview", BASE + "/images/posters/kp_small/" + id + ".jpg");
    }

    static JSONObject names(JSONObject film, JSONObject out) throws JSONException {
        return out.put("nameRu", film.opt("nameRu")).put("nameEn", film.opt("nameEn")).put("nameOriginal", film.opt("nameOriginal"));
    }

    JSONObject film(int id) {
        for (JSONObject film : films) if (film.optInt("kinopoiskId") == id) return film;
        return null;
    }

    JSONArray sequels(int id) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray pairs = data.getJSONArray("sequels");
        for (int i = 0; i < pairs.length(); i++) {
            int first = pairs.getJSONArray(i).getInt(0), second = pairs.getJSONArray(i).getInt(1);
            if (id == first || id == second) {
                JSONObject other = item(film(id == first ? second : first));
                out.put(names(other, new JSONObject().put("filmId", other.get("kinopoiskId")))
                        .put("posterUrl", other.get("posterUrl")).put("posterUrlPreview", other.get("posterUrlPreview"))
                        .put("relationType", id == first ? "SEQUEL" : "PREQUEL"));
            }
        }
        return out;
    }

    JSONArray staffOf(int filmId) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray staff = data.getJSONArray("staff");
        for (int i = 0; i < staff.length(); i++) {
            JSONObject person = staff.getJSONObject(i);
            JSONArray roles = person.getJSONArray("roles");
            for (int j = 0; j < roles.length(); j++) {
                JSONArray role = roles.getJSONArray(j);
                if (role.getInt(0) != filmId) continue;
                out.put(new JSONObject().put("staffId", person.get("staffId")).put("nameRu", person.get("nameRu"))
                        .put("nameEn", person.get("nameEn")).put("description", role.get(2))
                        .put("posterUrl", BASE + "/images/actor_posters/kp/" + person.get("staffId") + ".jpg")
                        .put("professionText", professionText(role.getString(1))).put("professionKey", role.get(1)));
            }
        }
        return out;
    }

    static String professionText(String key) {
        switch (key) {
            case "ACTOR": return "Актеры";
            case "DIRECTOR": return "Режиссеры";
            case "WRITER": return "Сценаристы";
            // Every key other than these three gets the composers' text, while the real API gives
            // other professions, such as producers, their own text.
            default: return "Композиторы";
        }
    }

    JSONObject person(int id) throws JSONException {
        JSONArray staff = data.getJSONArray("staff");
        for (int i = 0; i < staff.length(); i++) {
            JSONObject person = staff.getJSONObject(i);
            if (person.getInt("staffId") != id) continue;
            JSONArray films = new JSONArray();
            JSONArray roles = person.getJSONArray("roles");
            for (int j = 0; j < roles.length(); j++) {
                JSONArray role = roles.getJSONArray(j);
                JSONObject film = film(role.getInt(0));
                films.put(new JSONObject().put("filmId", role.get(0)).put("nameRu", film.opt("nameRu"))
                        .put("nameEn", film.opt("nameEn")).put("rating", String.valueOf(film.get("ratingKinopoisk")))
                        .put("description", role.get(2)).put("professionKey", role.get(1)));
            }
            return new JSONObject().put("personId", id).put("nameRu", person.get("nameRu")).put("nameEn", person.get("nameEn"))
                    .put("posterUrl", BASE + "/images/actor_posters/kp/" + id + ".jpg").put("profession", person.get("profession"))
                    .put("birthday", person.get("birthday")).put("films", films);
        }
        return null;
    }

    static MockResponse notFound() throws JSONException {
        return json(404, new JSONObject().put("message", "Not found"));
    }

    static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }
}
