/*
 * Handler callback that receives the link resolved by PlaylistLinkRunnable and builds a playlist
 * item from it. It swaps that item into the shared list at the stored index. It then reloads the
 * player with the whole list, starting at that index from the position saved for it.
 */
package app.player2;

import app.ui.tasks.PlayerState;

import app.player.ExoPlayerHolder;
import app.player.PlaylistItem;

import android.os.Handler;
import android.os.Message;

import com.seldetec.florafilm.ui.activities.PlayerExoActivity;

import services.PlayerServices;

import java.util.ArrayList;

public final class PlaylistUpdateHandler implements Handler.Callback {
    public final PlayerExoActivity activity;
    public final ArrayList items;
    /**
     * The list slot to replace, which is also the start index passed to setItems.
     */
    public final int index;

    public PlaylistUpdateHandler(PlayerExoActivity activity, ArrayList items, int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override
    public final boolean handleMessage(Message message) {
        PlaylistItem item = PlaylistItem.fromUri(message.getData().getString("m3u8"));
        // Removing and then adding at the same index replaces the element in place, keeping the
        // list size and every other position. An index outside the list throws
        // IndexOutOfBoundsException.
        this.items.remove(this.index);
        this.items.add(this.index, item);
        PlayerExoActivity current = this.activity;
        ExoPlayerHolder player = current.player;
        PlayerServices services = current.progressStore;
        ArrayList list = this.items;
        int kinopoiskId = current.playerState.film.getKinopoiskId();
        PlayerState state = this.activity.playerState;
        // The start position is the one saved for the episode at index.
        player.setItems(list, this.index, services.getSavedPosition(kinopoiskId, this.index, state.season));
        // prepare follows setItems and play follows prepare, so playback starts on the updated
        // list.
        this.activity.player.prepare();
        this.activity.player.play();
        // Returning false lets Handler go on to call its own handleMessage, which does nothing in
        // a plain Handler.
        return false;
    }
}
