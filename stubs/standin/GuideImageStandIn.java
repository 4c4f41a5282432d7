// Stand-in for the guide image host cs4a0d.4pda.ws (not the real host): any .png path gets the placeholder image
// data/poster.png, anything else 404.
package standin;

import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class GuideImageStandIn extends Dispatcher {
    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (!request.getRequestUrl().encodedPath().endsWith(".png")) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            return new MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(new Buffer().write(Files.readAllBytes(Paths.get("stubs/standin/data/poster.png"))));
        } catch (java.io.IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }
}
