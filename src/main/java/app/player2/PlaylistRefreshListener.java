/*
 * Reacts to the player moving to another playlist item. For qualifying transitions it does three
 * things. It starts a worker thread that resolves the new item's stream link. It passes the result
 * to PlaylistUpdateHandler, which replaces that slot in the shared items list. It saves progress
 * at once. It then refreshes the UI on every transition. The items list is shared with the update
 * handler, which edits it in place.
 */
package app.player2;

import app.ui.tasks.PlayerState;

import app.player.PlaybackListener;
import app.player.ExoPlayerHolder;
import app.player.PlayerTimeline;
import app.player.PlaylistItem;

import android.os.Handler;

import com.seldetec.florafilm.ui.activities.PlayerExoActivity;

import services.PlayerServices;

import java.util.ArrayList;

public final class PlaylistRefreshListener implements PlaybackListener {
    public final PlayerExoActivity activity;
    public final ArrayList items;

    public PlaylistRefreshListener(PlayerExoActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemTransition(PlaylistItem item, int reason) {
        PlayerExoActivity current = this.activity;
        // Because && binds tighter than ||, the branch runs in two cases. The first is when item
        // is non-null, the player index differs from playerState.episode, and reason is 1. The
        // second is whenever reason is 2, whatever the other checks say. For example, reason 2
        // with a null item still enters.
        if (item != null && current.player.getCurrentIndex() != current.playerState.episode && reason == 1 || reason == 2) {
            int index = current.player.getCurrentIndex();
            ExoPlayerHolder player = current.player;
            // The item used is the timeline window at the current index, not the item argument.
            PlaylistItem next = player.getTimeline().getWindow(index, (PlayerTimeline) player.window, 0L).item;
            // The link is resolved on a worker thread; the handler swaps the item in afterwards.
            Handler handler = new Handler(new PlaylistUpdateHandler(current, this.items, index));
            (new Thread(new PlaylistLinkRunnable(next, handler, 0))).start();
            PlayerServices services = current.progressStore;
            int kinopoiskId = current.playerState.film.getKinopoiskId();
            int currentIndex = current.player.getCurrentIndex();
            PlayerState state = current.playerState;
            // Progress is saved right away with this moment's index and position, before the
            // worker thread's link arrives.
            services.saveProgress(kinopoiskId, currentIndex, state.season, state.translation, state.episodeCount, current.player.getCurrentPosition(), current.playerState.sourceType);
        }

        int sharedState = PlayerExoActivity.sharedState;
        // This runs on every transition, including ones that skip the branch above.
        current.refreshUi();
    }
}
