// Stand-in for the player page that the first source's iframe_url names (not the real page), served on the
// vibix.org and apivb.com hosts: /embed/kp/{id} is an HTML page whose script holds the film's player data
// (VibixStandIn.film), 403 without the Authorization header that the app sends with it, 404 for an unknown
// film; /hls/... is a one-segment HLS playlist for any stream link.
package standin;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

public final class IframeStandIn extends Dispatcher {
    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/hls/")) {
            return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl")
                    .setBody("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nsegment0.ts\n#EXT-X-ENDLIST\n");
        }
        if (!path.startsWith("/embed/kp/")) {
            return new MockResponse().setResponseCode(404);
        }
        String token = request.getHeader("Authorization");
        if (token == null || token.trim().isEmpty()) {
            return new MockResponse().setResponseCode(403).setBody("Forbidden");
        }
        try {
            JSONObject film = VibixStandIn.film(Integer.parseInt(path.substring("/embed/kp/".length())), "vibix.org");
            if (film == null) {
                return new MockResponse().setResponseCode(404).setBody("Not found");
            }
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><div id=\"player\"></div><script>var player = " + film + ";</script></body></html>");
        } catch (Exception e) {
            return new MockResponse().setResponseCode(400);
        }
    }
}
