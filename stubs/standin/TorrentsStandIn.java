// Stand-in for the torrent search service at torrents.example (not the real service): answers
// /api/torrents?search=<name> with the torrents in data/torrents.json whose title contains the name.
package standin;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;

public final class TorrentsStandIn extends Dispatcher {
    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null || !url.encodedPath().equals("/api/torrents")) {
            return new MockResponse().setResponseCode(404);
        }
        String search = String.valueOf(url.queryParameter("search")).trim().toLowerCase(Locale.ROOT);
        try {
            JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/standin/data/torrents.json")), "UTF-8"));
            JSONArray found = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                if (!search.isEmpty() && all.getJSONObject(i).getString("title").toLowerCase(Locale.ROOT).contains(search)) {
                    found.put(all.getJSONObject(i));
                }
            }
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(found.toString());
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e.getMessage()));
        }
    }
}
