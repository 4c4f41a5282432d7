// Stand-in for the second video-source service at apivb.com (not the real service): GET
// /api/videos.json?id_kp={id}&token={token} answers a JSON array with one entry per translation of the film
// (VibixStandIn.film: title, type, translator, stream links or seasons), an empty array when the film is not in
// data/kinopoisk.json, and 401 without a token in the query string; /hls/... as IframeStandIn.
package standin;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HdvbStandIn extends Dispatcher {
    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (!url.encodedPath().equals("/api/videos.json")) {
            return new IframeStandIn().dispatch(request);
        }
        String token = url.queryParameter("token");
        if (token == null || token.trim().isEmpty()) {
            return VibixStandIn.json(401, "{\"error\":\"token required\"}");
        }
        try {
            JSONObject film = VibixStandIn.film(Integer.parseInt(String.valueOf(url.queryParameter("id_kp"))), "apivb.com");
            JSONArray found = new JSONArray();
            if (film != null) {
                found.put(film);
                found.put(new JSONObject(film.toString()).put("translator", "Многоголосый"));
            }
            return VibixStandIn.json(200, found.toString());
        } catch (Exception e) {
            return VibixStandIn.json(400, "{\"error\":\"bad id_kp\"}");
        }
    }
}
