/*
 * Routes Android handler messages, choosing its behaviour from the integer type fixed at
 * construction. The owner and data fields hold the objects that each branch casts and uses, so
 * every type needs its own pairing of objects. Type 0 logs an IO error for a ban-check fragment.
 * Type 1 copies a playlist and shows it. Type 2 passes an HTTP result bundle to a string callback.
 * Type 3 parses a JSON reply and starts a background proxy fetch. Type 4 unpacks a frame time into
 * onTimeUpdate, and any other type swaps the current playlist item and restarts the player.
 */
package app.player.dispatch;

import app.common.RequestHolder;

import app.ui.tasks.PlaylistModel;
import app.ui.tasks.PlayerState;
import app.ui.tasks.PlaylistBuilder;
import app.ui.tasks.Token;
import app.ui.tasks.MessageHandler;

import app.player.ExoPlayerHolder;
import app.player.PlaylistItem;
import app.player.PlaybackException;

import messaging.MessengerUtils;

import playback.PlaybackSession;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.seldetec.florafilm.ui.activities.PlayerExoActivity;
import com.seldetec.florafilm.ui.fragments.film.vp_fragments.DescriptionFragment;

import host.ControllerHost;

import java.io.IOException;
import java.util.ArrayList;

import common.LogSink;

import org.json.JSONException;
import org.json.JSONObject;

import app.banlist.BanCheckFragment;
import app.banlist.TvPlayerFragment;

import app.delegate.ActivityHost;

import entries.PlaylistEntry;
import listeners.ResponseListener;

import app.film.feature.FilmComponentHolder;

import services.PlayerServices;

import app.api.StringResponseCallback;
import app.api.ApiRequest;

import app.api.ApiClientConfig;
import client.ProxyFetcher;

import jsonparsing.JsonParser;

import jsonelements.JsonObject;

public final class MessageRouter implements Handler.Callback {

    /**
     * Picks the switch branch in handleMessage; 4 also marks a frame-time router built by the
     * PlaybackSession constructor.
     */
    public final int type;
    /**
     * Untyped so that one class can serve every branch; a branch given the wrong class fails with
     * ClassCastException only when its message arrives.
     */
    public final Object owner;
    public final Object data;

    public MessageRouter(int i, Object owner, Object data){
        this.type = i;
        this.owner = owner;
        this.data = data;
    }
    /**
     * Frame-time router: data is the handler that MessengerUtils builds around this callback, and
     * the same handler is passed to the controller host so its messages come back to case 4.
     */
    public MessageRouter(PlaybackSession owner, ControllerHost controllerHost){
        this.type = 4;
        this.owner = owner;
        this.data = MessengerUtils.createHandler(this);
        controllerHost.setFrameCallback(this, (Handler) data);
    }
    /**
     * Playlist router for case 1: the entry becomes owner and the activity host becomes data.
     */
    public MessageRouter(PlayerBridge owner, ActivityHost data, PlaylistEntry entry) {
        this.type = 1;
        this.owner = entry;
        this.data = data;
    }



    /**
     * Runs the session's per-frame steps for one presentation time. Routers that are no longer the
     * session's frameListener do nothing, so stale callbacks are dropped. Nothing happens while
     * codec is null.
     */
    public void onTimeUpdate(long timeUs) {
        PlaybackSession owner = (PlaybackSession) this.owner;
        if (this != owner.frameListener) {
            return;
        }
        if (owner.codec == null) {
            return;
        }
        // Long.MAX_VALUE is the end-of-stream marker: it only sets the flag and renders nothing.
        if (timeUs == Long.MAX_VALUE) {
            owner.endOfStreamReached = true;
            return;
        }
        // The steps run in order and stop at the first PlaybackException; if onTimeReached throws,
        // no output is applied and renderedFrames is not counted.
        try {
            owner.onTimeReached(timeUs);
            owner.applyOutput(owner.pendingOutput);
            owner.counters.renderedFrames++;
            owner.onFrameRendered();
            owner.onProcessedTime(timeUs);
        } catch (PlaybackException e) {
            // The exception is stored on the session instead of being thrown out of the handler
            // thread.
            owner.pendingException = e;
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (type) {
            case 0: {
                // Owner is a request holder whose callback carries the activity host, and data is
                // the IOException being reported.
                RequestHolder owner = (RequestHolder) this.owner;
                ActivityHost data = ((ResponseListener) owner.callback).host;
                String toastMsg = ((IOException) this.data).getMessage();
                BanCheckFragment fragment = (BanCheckFragment) data.fragment;
                LogSink cache = BanCheckFragment.sharedCache;
                if(cache != null){
                    cache.log("HDVB", toastMsg);
                }
                // Set even when no shared cache exists to log to.
                fragment.animationReady = true;
                return false;
            }
            case 1: {
                ActivityHost activityHost = (ActivityHost) this.data;
                PlaylistEntry entry = (PlaylistEntry) this.owner;
                // Copies every token into a new builder, so the rendered PlaylistModel is a
                // separate object with the same tokens and label.
                PlaylistBuilder playlistBuilder = new PlaylistBuilder();
                PlaylistModel playlist = entry.playlist;
                int value = 0;
                for (ArrayList arr = playlist.tokens; value < arr.size(); ) {
                    Object o = arr.get(value);
                    value++;
                    Token token = (Token) o;
                    playlistBuilder.tokens.add(token);
                }
                playlistBuilder.label = playlist.label;
                PlaylistModel playlistModel = new PlaylistModel(playlistBuilder);
                BanCheckFragment frag = ((BanCheckFragment) activityHost.fragment);
                new ListRenderer((LinearLayout) frag.binding.sourcesContainer, playlistModel, frag.viewModel.filmId(), 0).render(frag.getContext());
                LogSink sharedCache = BanCheckFragment.sharedCache;
                if(sharedCache != null){
                    // Kind 5 targets the TV player fragment and every other kind targets the
                    // description fragment; both get the playlist as serial data, and the play
                    // button is enabled only when the cache source is "HDVB".
                    switch (sharedCache.kind){
                        case 5:
                            TvPlayerFragment tvFragment = (TvPlayerFragment) sharedCache.target;
                            tvFragment.sourcesLoaded = true;
                            tvFragment.sharedViewModel.serialData.setValue(playlistModel);
                            if(((String) sharedCache.source).equals("HDVB")){
                                tvFragment.playButton.setEnabled(true);
                            }
                            break;
                        default:
                            DescriptionFragment descrFragment = (DescriptionFragment) sharedCache.target;
                            descrFragment.sourcesLoaded = true;
                            descrFragment.sharedViewModel.serialData.setValue(playlistModel);
                            if(((String) sharedCache.source).equals("HDVB")){
                                descrFragment.playButton.setEnabled(true);
                            }
                            break;
                    }
                    // Cleared only when a shared cache existed; without one, the list is rendered
                    // but the flag is left as it was.
                    frag.animationReady = false;
                }
                return false;
            }
            case 2: {
                StringResponseCallback callback = (StringResponseCallback) this.data;
                ApiRequest requestInstance = (ApiRequest) this.owner;
                // Counted down on every reply, successful or not.
                requestInstance.pendingRequests -= 1;
                Bundle bundle = msg.getData();
                int responseCode = bundle.getInt("codeResponse", 0);
                String errorText =  bundle.getString("error", "");
                bundle.getInt("requestId", 0);
                String response =  bundle.getString("response", "");
                // Success needs both ok=true and code 200; for example, ok=true with code 404 goes
                // to onFailure with a message holding 404, the response text and the error text.
                if(bundle.getBoolean("ok", false) && responseCode == 200){
                    callback.onResponse(response);
                }else {
                    String msgErr = "Код ответа: " + responseCode + "| Ошибка: " + response + "| " + errorText;
                    callback.onFailure(new IOException(msgErr));
                }
                // Retries are reset and onComplete is called after either branch, so the callback
                // always gets exactly one completion.
                requestInstance.retryCount = 0;
                callback.onComplete();
                return false;
            }
            case 3: {
                // Data wraps the ban-check fragment and owner is the API config used for the
                // follow-up fetch.
                BanCheckFragment banFrag = (BanCheckFragment) ((FilmComponentHolder) this.data).wrapped;
                Bundle data = msg.getData();
                String exception;
                if(data.getBoolean("ok")){
                    String responseBody = data.getString("responseBody", "");
                    // An empty body counts as a failure: the error is logged and contentReady is
                    // set.
                    if(responseBody.isEmpty()){
                        String error = new IOException("Пустой ответ от сервера").getMessage();
                        LogSink sharedC = BanCheckFragment.sharedCache;
                       if(sharedC != null){
                           sharedC.log("VIBIX", error);
                       }
                        banFrag.contentReady = true;
                        return false;
                    }
                    Object res = JsonParser.parse(responseBody);
                    // A reply that parses to something other than an object returns without
                    // logging and without setting contentReady.
                    if(!(res instanceof JsonObject)){
                        return false;
                    }
                  try {
                      // A missing "type" or "iframe_url" key throws JSONException, which is
                      // logged and marks content ready, as an empty body does.
                      JSONObject parse = new JSONObject(responseBody);
                      String type = parse.getString("type");
                      String iframeUrl = parse.getString("iframe_url");
                      ApiClientConfig config = (ApiClientConfig) this.owner;
                      // The fetch runs on a new thread, and its result is posted through a handler
                      // whose callback is a MessageHandler of kind 3 bound to the same config;
                      // contentReady is left unset on this path.
                      Handler handler = new Handler(new MessageHandler(config, 3));
                      new Thread(new ProxyFetcher(config, iframeUrl, type, handler, 0)).start();
                  }catch (JSONException exc){
                      LogSink sharedC = BanCheckFragment.sharedCache;
                      if(sharedC != null){
                          sharedC.log("VIBIX", exc.getMessage());
                      }
                      banFrag.contentReady = true;
                  }
                    return false;
                }else {
                    // Transport failure: the bundle's error text is logged and content is marked
                    // ready.
                    exception = new IOException(data.getString("error")).getMessage();
                    LogSink sharedC = BanCheckFragment.sharedCache;
                    if(sharedC != null){
                        sharedC.log("VIBIX", exception);
                    }
                    banFrag.contentReady = true;
                    return false;
                }
            }
            case 4: {
                // Only what == 0 carries a frame time, and returning true marks the message as
                // handled.
                if (msg.what != 0) {
                    return false;
                }
                // Each half is masked with 0xFFFFFFFFL so that a negative int does not
                // sign-extend; for example, arg1=1 and arg2=-1 give 0x1FFFFFFFF, which is
                // 8589934591, where without the mask the result would be -1.
                int i = MessengerUtils.apiLevel;
                //arg1 и arg2 — старшие и младшие 32 бита времени
                onTimeUpdate(((msg.arg1 & 0xFFFFFFFFL) << 32) | (msg.arg2 & 0xFFFFFFFFL));
                return true;
            }
            default: {
                //Замена элемента плейлиста и перезапуск плеера
                PlaylistItem items = PlaylistItem.fromUri(msg.getData().getString("m3u8"));
                ArrayList context = (ArrayList) this.data;
                PlayerExoActivity playerActivity = (PlayerExoActivity) this.owner;
                // Removing and then inserting at the episode position keeps the list the same
                // length, with the new item at the current episode's index.
                context.remove(playerActivity.playerState.episode);
                context.add(playerActivity.playerState.episode, items);
                ExoPlayerHolder player = playerActivity.player;
                int i = playerActivity.playerState.episode;
                PlayerServices playerServices = playerActivity.progressStore;
                int kinopoiskId = playerActivity.playerState.film.getKinopoiskId();
                PlayerState playerState = playerActivity.playerState;
                // Resumes at the saved position for this film, episode and season.
                player.setItems(context, i, playerServices.getSavedPosition(kinopoiskId, playerState.episode, playerState.season));
                // prepare must follow setItems before play, so that the replaced list is loaded.
                playerActivity.player.prepare();
                playerActivity.player.play();
                return false;
            }
        }
    }
}
