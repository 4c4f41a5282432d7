/*
 * Fetches a release metadata file, reads its first element's versionCode and shows a toast
 * comparing it with the installed code. fetchRemoteVersion blocks on the network, so it belongs
 * off the main thread; onVersionResult shows a Toast, so it belongs on it.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import services.PlayerServices;

/** Compares the version code published in the release metadata with the installed one and says the result. */
public final class AppUpdater {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final boolean beta;

    public AppUpdater(Context context, boolean beta) {
        this.context = context;
        this.beta = beta;
    }

    /** The versionCode of the first element of an output-metadata.json, or null when it cannot be read. */
    public static Integer fetchRemoteVersion(String url) {
        // Expects a JSON object with an elements array whose first entry has an integer
        // versionCode; a missing key or an empty array throws JSONException and gives null.
        try (InputStream in = new URL(url).openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new JSONObject(json).getJSONArray("elements").getJSONObject(0).getInt("versionCode");
        } catch (IOException | org.json.JSONException e) {
            Log.e("AppUpdater", "Version check failed", e);
            return null;
        }
    }

    public void onVersionResult(Integer remote, int local, PlayerServices callback) {
        String text;
        if (remote == null) {
            text = "Не удалось проверить обновления";
        } else if (remote > local) {
            text = "Доступна новая версия: " + remote + " (установлена " + local + ")";
        } else {
            text = "Установлена последняя версия";
        }
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
