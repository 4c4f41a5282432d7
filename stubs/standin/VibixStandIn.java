// Stand-in for the first video-source service at vibix.org (not the real service): GET
// /api/v1/publisher/videos/kp/{id} answers the film's type and the address of its player page (IframeStandIn,
// served on this host under /embed/), or 404 when the film is not in data/kinopoisk.json; a request without an
// Authorization header gets 401. A film of type TV_SERIES is a serial, any other a film.
package standin;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VibixStandIn extends Dispatcher {
    static final String API = "/api/v1/publisher/videos/kp/";

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (!path.startsWith(API)) {
            return new IframeStandIn().dispatch(request);
        }
        String token = request.getHeader("Authorization");
        if (token == null || token.trim().isEmpty()) {
            return json(401, "{\"message\":\"Unauthenticated.\"}");
        }
        try {
            int id = Integer.parseInt(path.substring(API.length()));
            JSONObject film = film(id, "vibix.org");
            if (film == null) {
                return json(404, "{\"message\":\"Not found\"}");
            }
            return json(200, new JSONObject().put("kp_id", id).put("type", film.getString("type"))
                    .put("iframe_url", "https://vibix.org/embed/kp/" + id).toString());
        } catch (Exception e) {
            return json(400, "{\"message\":\"Bad request\"}");
        }
    }

    /**
     * What the sources have for a film: null when it is not in the data; else its title, type ("serial" or
     * "movie"), translator and stream links ("files") or, for a serial, two seasons of three episodes each.
     */
    static JSONObject film(int id, String host) throws Exception {
        JSONArray films = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/data/kinopoisk.json")),
                StandardCharsets.UTF_8)).getJSONArray("films");
        for (int i = 0; i < films.length(); i++) {
            JSONObject f = films.getJSONObject(i);
            if (f.getInt("kinopoiskId") != id) {
                continue;
            }
            String base = "https://" + host + "/hls/" + id + "/";
            String title = "";
            for (String key : new String[] {"nameRu", "nameOriginal", "nameEn"}) {
                title = title.isEmpty() && !f.isNull(key) ? f.getString(key) : title;
            }
            JSONObject result = new JSONObject().put("title", title)
                    .put("translator", "Дубляж");
            if (!"TV_SERIES".equals(f.optString("type"))) {
                return result.put("type", "movie").put("files", new JSONArray().put(base + "1.m3u8").put(base + "2.m3u8"));
            }
            JSONArray seasons = new JSONArray();
            for (int s = 1; s <= 2; s++) {
                JSONArray episodes = new JSONArray();
                for (int e = 1; e <= 3; e++) {
                    episodes.put(base + s + "_" + e + ".m3u8");
                }
                seasons.put(new JSONObject().put("season", s).put("episodes", episodes));
            }
            return result.put("type", "serial").put("seasons", seasons);
        }
        return null;
    }

    static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body);
    }
}
