/*
 * Adapts OkHttp's callback to a Handler: both outcomes become a message whose bundle has ok plus
 * either responseBody or error, delivered on the handler's thread rather than OkHttp's.
 */
package callbacks;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Hands an HTTP answer to a handler as a bundle: ok and responseBody, or ok=false and error. */
public final class ResultCallback implements Callback {
    public final Handler handler;
    public final int kind;

    public ResultCallback(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A null exception message becomes the text "null".
        send(false, "error", String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Closing the response here releases the connection, and the body is read once as a
        // string. A 404 sends ok false and "Код ответа: 404".
        try (Response r = response) {
            if (r.isSuccessful()) {
                send(true, "responseBody", r.body().string());
            } else {
                send(false, "error", "Код ответа: " + r.code());
            }
        }
    }

    private void send(boolean ok, String key, String value) {
        Bundle data = new Bundle();
        data.putBoolean("ok", ok);
        data.putString(key, value);
        Message message = handler.obtainMessage();
        message.setData(data);
        handler.sendMessage(message);
    }
}
