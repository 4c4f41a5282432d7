// Stand-in for TorrServer (not the real program), the torrent streaming server that the TorrServe client runs on the
// device: plain HTTP on 127.0.0.1:8090, started by StandIns. /stream/{name}?link={magnet}&index=1&play answers the
// torrent's file as a stream ExoPlayer can play (IframeStandIn's 10 s of silent MPEG audio, as audio/mpeg); 404
// without link.
package standin;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class TorrServeStandIn extends Dispatcher {
    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (!url.encodedPath().startsWith("/stream/") || url.queryParameter("link") == null) {
            return new MockResponse().setResponseCode(404);
        }
        // The link, index and play parameters are not read: every link gets the same silent audio.
        // TorrServer streams the file at that index of the torrent.
        return new MockResponse().setHeader("Content-Type", "audio/mpeg").setBody(new okio.Buffer().write(IframeStandIn.silence()));
    }
}
