/*
 * Turns raw string responses into Collection results for a CollectionCallback. onResponse first
 * parses the body with JsonParser to check that it is a JSON object. It then passes the body and a
 * title, chosen by callbackType, to ApiRequest.parseCollection and hands the result to the
 * callback. Failures are passed on unchanged, and completion is passed on only when the shared
 * client's pendingRequests is zero.
 */
package app.api;

import jsonparsing.JsonParser;
import jsonelements.JsonObject;

import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;

import java.io.IOException;

import org.json.JSONException;

public final class CallbackAdapter implements StringResponseCallback {
    // Поле для хранения идентификатора типа
    public final int callbackType;
    /**
     * Used for two things: it is passed to parseCollection, and its pendingRequests counter is
     * read in onComplete.
     */
    public final ApiRequest client;
    public final CollectionCallback callback;

    // Конструктор принимает клиент, колбэк и тип запроса
    public CallbackAdapter(ApiRequest client, CollectionCallback callback, int callbackType) {
        this.callbackType = callbackType; // Сохраняем идентификатор типа
        this.client = client;
        this.callback = callback;
    }
    @Override
    public void onResponse( String responseBody) {
        switch (this.callbackType) {
            case 0:
                try {
                    if (!responseBody.isEmpty()) {
                        if (JsonParser.parse(responseBody) instanceof JsonObject) {
                            Collection collection = ApiRequest.parseCollection(client, "Поиск", responseBody);
                            callback.onCollection(collection);
                        }
                    } else {
                        // An empty body goes through this adapter's own onFailure, which passes
                        // the exception to callback.onFailure.
                        onFailure(new IOException("Пустой ответ!"));
                    }
                } catch (JSONException e) {
                    // For type 0, a parse error leaves as an unchecked exception and does not
                    // reach callback.onFailure.
                    throw new RuntimeException(e);
                }
                break;
            case 1:
                try {
                    if (!responseBody.isEmpty()) {
                        if (JsonParser.parse(responseBody) instanceof JsonObject) {
                            Collection collection = ApiRequest.parseCollection(client, "Популярные фильмы/сериалы", responseBody);
                            callback.onCollection(collection);
                        }
                    } else {
                        onFailure(new IOException("Пустой ответ!"));
                    }
                }
                catch (JSONException e) {
                    // Type 1 is the only branch that turns a parse error into a failure callback,
                    // and it keeps only the message.
                    onFailure(new IOException(e.getMessage()));
                }
                break;
            case 2:
                try {
                    if (!responseBody.isEmpty()) {
                        if (JsonParser.parse(responseBody) instanceof JsonObject) {
                            Collection collection = ApiRequest.parseCollection(client, "Топ 250 сериалов", responseBody);
                            callback.onCollection(collection);
                        }
                    } else {
                        onFailure(new IOException("Пустой ответ!"));
                    }
                }
                catch (JSONException e) {
                    // For type 2, a parse error is rethrown unchecked, the same as type 0.
                    throw new RuntimeException(e);
                }
                break;
            default:
                try {
                    if (!responseBody.isEmpty()) {
                        if (JsonParser.parse(responseBody) instanceof JsonObject) {
                            Collection collection = ApiRequest.parseCollection(client, "Топ 250 фильмов", responseBody);
                            callback.onCollection(collection);
                        }
                    } else {
                        onFailure(new IOException("Пустой ответ!"));
                    }
                }
                catch (JSONException e) {
                    // The default branch also rethrows parse errors unchecked.
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public void onFailure(IOException exception) {
        // Every branch passes the same exception on unchanged, whatever the type.
        switch (this.callbackType) {
            case 0:
                callback.onFailure(exception);
                break;
            case 1:
                callback.onFailure(exception);
                break;
            case 2:
                callback.onFailure(exception);
                break;
            default:
                callback.onFailure(exception);
        }

    }
    @Override
    public void onComplete() {
        // Completion reaches the callback only when the client's pendingRequests is exactly zero.
        // For example, if the counter is 1 when this runs, nothing is passed on.
        switch (this.callbackType) {
            case 0:
                if (this.client.pendingRequests == 0) callback.onComplete();
                break;
            case 1:
                if (this.client.pendingRequests == 0) callback.onComplete();
                break;
            case 2:
                if (this.client.pendingRequests == 0) callback.onComplete();
                break;
            default:
                if (this.client.pendingRequests == 0) callback.onComplete();
        }

    }
}
