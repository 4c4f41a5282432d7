/*
 * Turns the second source's HTTP answer into a screen update. The response is closed after
 * reading, and only the first element of the JSON array decides what is shown. The result is
 * posted to a main-looper Handler whose callback is the chosen router. Every failure (network
 * error, HTTP status, empty list or bad JSON) ends in onFailure, which hands it to RequestHolder
 * with kind 5.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;

import app.common.RequestHolder;
import app.delegate.ActivityHost;
import app.player.dispatch.MessageRouter;
import app.player.dispatch.PlayerBridge;
import app.player.dispatch.SourcesUpdateHandler;
import app.ui.tasks.PlaybackSource;
import app.ui.tasks.PlaylistModel;
import app.ui.tasks.Token;

import client.ProxyFetcher;

import entries.PlaylistEntry;
import entries.PlaylistState;
import entries.SourceItem;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The second source's answer (kind 25) for the sources screen held in host: its first translation goes to
 * the screen on the main thread, a serial through MessageRouter 1 and a film through SourcesUpdateHandler;
 * an empty or failed answer goes to MessageRouter 0.
 */
public final class ResponseListener implements Callback {
    public final ActivityHost host;
    public final int kind;

    public ResponseListener(Object fragment, int kind) {
        // The fragment is wrapped in an ActivityHost, which both routers receive.
        this.host = new ActivityHost(fragment);
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new RequestHolder(null, this, 5, false).onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (Response r = response) {
            // A non-2xx answer is treated as an empty array, so the length check below also
            // reports it, with a message such as "Код ответа: 404".
            JSONArray found = r.isSuccessful() ? new JSONArray(r.body().string()) : new JSONArray();
            if (found.length() == 0) {
                onFailure(call, new IOException(r.isSuccessful() ? "Ничего не найдено" : "Код ответа: " + r.code()));
                return;
            }
            JSONObject first = found.getJSONObject(0);
            PlayerBridge bridge = new PlayerBridge();
            bridge.sourceName = "HDVB";
            Handler.Callback show;
            // optString returns "" when type is missing, so anything other than "serial" is parsed
            // as a movie.
            if (first.optString("type").equals("serial")) {
                show = new MessageRouter(bridge, host, new PlaylistEntry((PlaylistModel) ProxyFetcher.parse(first, "serial")));
            } else {
                PlaylistState state = new PlaylistState();
                state.current = ProxyFetcher.parse(first, "movie");
                // Creates one SourceItem per token, in the order of the tokens.
                for (Object token : ((PlaybackSource) state.current).tokens) {
                    state.items.add(new SourceItem(((Token) token).token));
                }
                show = new SourcesUpdateHandler(bridge, state, host);
            }
            // OkHttp calls onResponse on a background thread, so the router's callback is run on
            // the main thread through this message.
            new Handler(Looper.getMainLooper(), show).sendEmptyMessage(0);
        } catch (IOException | JSONException e) {
            // Read and parse errors keep their message and take the same failure path.
            onFailure(call, new IOException(e.getMessage()));
        }
    }
}
