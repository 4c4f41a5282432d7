package app.common;

import android.os.Handler;
import android.os.Looper;

import app.api.StringResponseCallback;
import app.player.dispatch.MessageRouter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Holds a request's owner and the callback its answer goes to. As a StringResponseCallback
 * (kind 19) it hands each event on; as an OkHttp callback (kind 5) a failure goes to
 * MessageRouter 0 on the main thread and a response to the callback.
 */
public final class RequestHolder implements StringResponseCallback, Callback {
    public final Object owner;
    public final Object callback;
    public final int kind;
    public final boolean flag;

    public RequestHolder(Object owner, Object callback, int kind, boolean flag) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onResponse(String responseBody) {
        ((StringResponseCallback) callback).onResponse(responseBody);
    }

    @Override
    public void onFailure(IOException exception) {
        ((StringResponseCallback) callback).onFailure(exception);
    }

    @Override
    public void onComplete() {
        ((StringResponseCallback) callback).onComplete();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new Handler(Looper.getMainLooper(), new MessageRouter(0, this, e)).sendEmptyMessage(0);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ((Callback) callback).onResponse(call, response);
    }
}
