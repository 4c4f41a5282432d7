/*
 * Blocks on the network call, so it must run off the main thread. It fetches the page with the
 * configured headers, cuts out the JSON object between the page's first "{" and last "}", and
 * turns it into a PlaylistModel or a PlaybackSource with parse. Exactly one message goes to the
 * handler, whether the request succeeds or fails.
 */
package client;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.api.ApiClientConfig;
import app.ui.tasks.PlaybackSource;
import app.ui.tasks.PlaylistBuilder;
import app.ui.tasks.PlaylistModel;
import app.ui.tasks.Token;

import java.io.Serializable;
import java.util.Map;

import lists.ListBuilder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the player page that the first source's iframe_url names, with that source's headers, and hands
 * the film (a PlaybackSource) or serial (a PlaylistModel) described by the page's player data to the handler
 * as ok, type and data; a failure is sent with ok false.
 */
public final class ProxyFetcher implements Runnable {
    public final ApiClientConfig config;
    public final String url;
    public final String type;
    public final Handler handler;
    public final int kind;

    public ProxyFetcher(ApiClientConfig config, String url, String type, Handler handler, int kind) {
        this.config = config;
        this.url = url;
        this.type = type;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle data = new Bundle();
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : ApiClientConfig.headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String page = response.body().string();
            // For a page like var p = {...}; this takes the braces and everything between them;
            // with no brace, substring throws and the failure path sends ok false.
            JSONObject player = new JSONObject(page.substring(page.indexOf('{'), page.lastIndexOf('}') + 1));
            data.putString("type", type);
            data.putSerializable("data", parse(player, type));
            // Set after parsing, so a non-2xx page that still parses sends ok false together with
            // type and data.
            data.putBoolean("ok", response.isSuccessful());
        } catch (Exception e) {
            data.putBoolean("ok", false);
            data.putString("error", String.valueOf(e.getMessage()));
        }
        Message message = handler.obtainMessage();
        message.setData(data);
        handler.sendMessage(message);
    }

    /** A serial's episodes of every season in order, or a film's links. */
    public static Serializable parse(JSONObject player, String type) {
        // Any type other than "serial" takes the film path.
        if (type.equals("serial")) {
            PlaylistBuilder builder = new PlaylistBuilder();
            builder.label = player.optString("title");
            JSONArray seasons = player.optJSONArray("seasons");
            // Episodes of all seasons go into one flat list in order: seasons of 2 and 3 episodes
            // give 5 tokens, and index 3 is the second episode of season 2. Missing seasons or
            // episodes arrays just add nothing.
            for (int s = 0; seasons != null && s < seasons.length(); s++) {
                JSONArray episodes = seasons.optJSONObject(s).optJSONArray("episodes");
                for (int e = 0; episodes != null && e < episodes.length(); e++) {
                    builder.tokens.add(new Token(episodes.optString(e)));
                }
            }
            return new PlaylistModel(builder);
        }
        ListBuilder builder = new ListBuilder(1);
        builder.label = player.optString("title");
        builder.description = player.optString("translator");
        JSONArray files = player.optJSONArray("files");
        for (int i = 0; files != null && i < files.length(); i++) {
            builder.tokens.add(new Token(files.optString(i)));
        }
        return new PlaybackSource(builder);
    }
}
