// Stand-in for the release host updates.example (not a real service): serves the output-metadata.json of each
// branch with the versionCode that data/updates.json gives that branch (404 for another branch), and the TorrServe
// client APK as apkSize placeholder bytes.
package standin;

import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONObject;

public final class UpdatesStandIn extends Dispatcher {
    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/data/updates.json")), "UTF-8"));
            String path = request.getRequestUrl().encodedPath();
            if (path.equals(data.getString("apk"))) {
                return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                        .setBody(new Buffer().write(new byte[data.getInt("apkSize")]));
            }
            String[] parts = path.split("/");
            JSONObject codes = data.getJSONObject("versionCodes");
            if (parts.length == 8 && path.endsWith("/app/release/output-metadata.json") && codes.has(parts[4])) {
                JSONObject element = new JSONObject().put("type", "SINGLE").put("versionCode", codes.getInt(parts[4]))
                        .put("outputFile", "app-release.apk");
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(new JSONObject()
                        .put("version", 3).put("applicationId", "com.seldetec.florafilm")
                        .put("elements", new org.json.JSONArray().put(element)).toString());
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setResponseCode(404);
    }
}
