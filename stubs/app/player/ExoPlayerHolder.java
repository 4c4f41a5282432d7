// Shim over ExoPlayer's SimpleExoPlayer (obfuscated name app.player.ExoPlayerHolder): the calls the player screen makes.
package app.player;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.List;

public final class ExoPlayerHolder {
    public final SimpleExoPlayer exo;
    public final PlayerTimeline window = new PlayerTimeline(null);

    public ExoPlayerHolder(Context context) {
        exo = new SimpleExoPlayer.Builder(context).build();
    }

    public int getCurrentIndex() {
        return exo.getCurrentWindowIndex();
    }

    public long getCurrentPosition() {
        return exo.getCurrentPosition();
    }

    public PlayerTimeline getTimeline() {
        // Builds a new wrapper on every call, so two calls never return the same object even when
        // the timeline is unchanged.
        return new PlayerTimeline(exo.getCurrentTimeline());
    }

    public void setItems(List items, int index, long positionMs) {
        List<MediaItem> mediaItems = new ArrayList<>();
        for (Object item : items) {
            mediaItems.add(((PlaylistItem) item).item);
        }
        exo.setMediaItems(mediaItems, index, positionMs);
    }

    public void addListener(Player.Listener listener) {
        exo.addListener(listener);
    }

    public void prepare() {
        exo.prepare();
    }

    public void play() {
        exo.play();
    }
}
