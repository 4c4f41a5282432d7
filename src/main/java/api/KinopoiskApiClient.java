package api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ListStaffItem;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.StaffInfo;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Staff requests to the film API; answers reach the callbacks on the main thread, failures are logged. */
public final class KinopoiskApiClient {
    static final OkHttpClient HTTP = new OkHttpClient();

    public final String token;

    public KinopoiskApiClient(String token) {
        this.token = token;
    }

    public void makeRequest(String url, Function1<String, Unit> callback) {
        Request request = new Request.Builder().url(url).header("X-API-KEY", token).build();
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("KinopoiskApiClient", "Request failed: " + url, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                response.close();
                if (!response.isSuccessful()) {
                    Log.e("KinopoiskApiClient", "Код ответа: " + response.code() + " " + url);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> callback.invoke(body));
            }
        });
    }

    public void parseStaff(String response, Function1<ArrayList<ListStaffItem>, Unit> callback) {
        try {
            JSONArray array = new JSONArray(response);
            ArrayList<ListStaffItem> staff = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                staff.add(new ListStaffItem(array.getJSONObject(i)));
            }
            callback.invoke(staff);
        } catch (JSONException e) {
            Log.e("KinopoiskApiClient", "Staff parse error", e);
        }
    }

    public void parseStaffInfo(String response, Function1<StaffInfo, Unit> callback) {
        try {
            callback.invoke(new StaffInfo(new JSONObject(response)));
        } catch (JSONException e) {
            Log.e("KinopoiskApiClient", "Staff info parse error", e);
        }
    }
}
