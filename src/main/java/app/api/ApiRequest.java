package app.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.player.dispatch.MessageRouter;

import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ItemFilmInfo;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ListFilmItem;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the film API: each request runs on OkHttp's threads and its result is handed to
 * MessageRouter 2 on the main thread.
 */
public final class ApiRequest {
    static final String FILMS = "https://kinopoiskapiunofficial.tech/api/v2.2/films";
    static final OkHttpClient HTTP = new OkHttpClient();

    public final String apiKey;
    public int pendingRequests;
    public int retryCount;

    public ApiRequest(String apiKey) {
        this.apiKey = apiKey;
    }

    public void execute(String url, StringResponseCallback callback) {
        pendingRequests++;
        Handler handler = new Handler(Looper.getMainLooper(), new MessageRouter(2, this, callback));
        Request request = new Request.Builder().url(url).header("X-API-KEY", apiKey)
                .header("Content-Type", "application/json").build();
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Bundle bundle = new Bundle();
                bundle.putString("error", String.valueOf(e.getMessage()));
                send(bundle);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Bundle bundle = new Bundle();
                bundle.putBoolean("ok", response.isSuccessful());
                bundle.putInt("codeResponse", response.code());
                bundle.putString("response", response.body().string());
                response.close();
                send(bundle);
            }

            void send(Bundle bundle) {
                Message message = handler.obtainMessage();
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    public void loadTopFilms(int page, CollectionCallback callback) {
        execute(FILMS + "/collections?type=TOP_250_MOVIES&page=" + page, new CallbackAdapter(this, callback, 3));
    }

    public void loadTopSeries(int page, CollectionCallback callback) {
        execute(FILMS + "/collections?type=TOP_250_TV_SHOWS&page=" + page, new CallbackAdapter(this, callback, 2));
    }

    public void requestFilmsAndSeries(int page, CollectionCallback callback) {
        execute(FILMS + "/collections?type=TOP_POPULAR_ALL&page=" + page, new CallbackAdapter(this, callback, 1));
    }

    public void search(String keyword, int page, CollectionCallback callback) {
        try {
            execute(FILMS + "?keyword=" + URLEncoder.encode(keyword, "UTF-8") + "&page=" + page,
                    new CallbackAdapter(this, callback, 0));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public void loadNewFilms(int page, CollectionCallback callback) {
        load(FILMS + "?type=FILM&order=YEAR&page=" + page, "Новинки", callback);
    }

    public void requestFilms(int page, CollectionCallback callback) {
        load(FILMS + "?type=FILM&order=RATING&page=" + page, "Фильмы", callback);
    }

    public void requestSeries(int page, CollectionCallback callback) {
        load(FILMS + "?type=TV_SERIES&order=RATING&page=" + page, "Сериалы", callback);
    }

    public void loadByCategory(int genre, int page, CollectionCallback callback) {
        load(FILMS + "?genres=" + genre + "&order=RATING&page=" + page, Genres.genresById.get(genre), callback);
    }

    public void requestByGenre(int genre, int page, CollectionCallback callback) {
        loadByCategory(genre, page, callback);
    }

    /** Film details for the film page; a failed request or answer is logged and only onFinished follows. */
    public void loadFilmInfo(int kinopoiskId, FilmInfoCallback callback) {
        execute(FILMS + "/" + kinopoiskId, new StringResponseCallback() {
            @Override
            public void onResponse(String body) {
                try {
                    callback.onFilmInfo(new ItemFilmInfo(new JSONObject(body)));
                } catch (JSONException e) {
                    Log.e("ApiRequest", "Film info: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(IOException e) {
                Log.e("ApiRequest", "Film info: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                callback.onFinished();
            }
        });
    }

    /** A list request whose collection is named by the caller; answers as CallbackAdapter does. */
    void load(String url, String title, CollectionCallback callback) {
        execute(url, new StringResponseCallback() {
            @Override
            public void onResponse(String body) {
                try {
                    if (body.isEmpty()) throw new IOException("Пустой ответ!");
                    callback.onCollection(parseCollection(ApiRequest.this, title, body));
                } catch (JSONException | IOException e) {
                    callback.onFailure(new IOException(e.getMessage()));
                }
            }

            @Override
            public void onFailure(IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onComplete() {
                if (pendingRequests == 0) callback.onComplete();
            }
        });
    }

    public static Collection parseCollection(ApiRequest client, String title, String body) throws JSONException {
        Collection collection = new Collection(title);
        JSONArray items = new JSONObject(body).getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            collection.items.add(new ListFilmItem(items.getJSONObject(i)));
        }
        return collection;
    }
}
