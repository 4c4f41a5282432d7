// Stand-in for the player page that the first source's iframe_url names (not the real page), served on the
// vibix.org and apivb.com hosts: /embed/kp/{id} is an HTML page whose script holds the film's player data
// (VibixStandIn.film), 403 without the Authorization header that the app sends with it, 404 for an unknown
// film. Under /hls/, a stream link (X.m3u8) is a master playlist naming its media playlist X/index.m3u8, whose
// one segment is 10 s of silent MPEG audio (128 kbit/s, 44.1 kHz frames) served as audio/mpeg.
package standin;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

public final class IframeStandIn extends Dispatcher {
    /** 10 s of silent MPEG audio: 383 frames of 417 bytes (128 kbit/s, 44.1 kHz). */
    static byte[] silence() {
        byte[] frames = new byte[383 * 417];
        for (int i = 0; i < frames.length; i += 417) {
            frames[i] = (byte) 0xFF;
            frames[i + 1] = (byte) 0xFB;
            frames[i + 2] = (byte) 0x90;
            frames[i + 3] = 0x64;
        }
        return frames;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/hls/") && path.endsWith(".mp3")) {
            return new MockResponse().setHeader("Content-Type", "audio/mpeg").setBody(new okio.Buffer().write(silence()));
        }
        if (path.startsWith("/hls/")) {
            String body = path.endsWith("/index.m3u8")
                    ? "#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nsegment0.mp3\n#EXT-X-ENDLIST\n"
                    : "#EXT-X-STREAM-INF:BANDWIDTH=128000\nhttps://" + request.getHeader("Host") + path.replace(".m3u8", "/index.m3u8") + "\n";
            return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody("#EXTM3U\n" + body);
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
