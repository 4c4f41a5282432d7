/*
 * Builds an ExoPlayer playlist from the PlayerState it is started with, resolves the chosen item's
 * link on a separate thread, and keeps the title line in step with the current item. The activity
 * also listens to the player and forwards play-state changes to MovieStartListener.
 */
package com.seldetec.florafilm.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.seldetec.florafilm.R;

import java.util.ArrayList;
import java.util.Map;

import app.banlist.VoteClickListener;
import app.player.ExoPlayerHolder;
import app.player.PlaylistItem;
import app.player.dispatch.MessageRouter;
import app.player2.MovieStartListener;
import app.player2.PlayerActionRunnable;
import app.player2.PlaylistLinkRunnable;
import app.player2.PlaylistRefreshListener;
import app.ui.tasks.PlayerState;
import app.ui.tasks.StreamEntry;
import app.ui.tasks.Token;
import services.PlayerServices;

/**
 * Plays what "epData" names with ExoPlayer: a serial's episodes or a film's chosen stream. The chosen item's link is
 * resolved first; the position is saved on pause and stop and restored on start.
 */
public final class PlayerExoActivity extends AppCompatActivity implements Player.Listener {
    public static int sharedState;
    public ExoPlayerHolder player;
    public PlayerState playerState;
    public PlayerServices progressStore;
    public int playStartCount = 1;
    public MovieStartListener movieStartListener;
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_exo);
        // There is no null check, so the activity must be started with the "epData" extra, as
        // ListRenderer.play does.
        playerState = (PlayerState) getIntent().getSerializableExtra("epData");
        progressStore = new PlayerServices(this);
        movieStartListener = new MovieStartListener(this);
        titleView = findViewById(R.id.player_title);
        findViewById(R.id.player_like).setOnClickListener(new VoteClickListener(progressStore, 0));
        findViewById(R.id.player_dislike).setOnClickListener(new VoteClickListener(progressStore, 1));
        player = new ExoPlayerHolder(this);
        ((PlayerView) findViewById(R.id.player_view)).setPlayer(player.exo);

        // One item per episode of a serial, or the one chosen stream of a film; each keeps its link as its tag.
        ArrayList<String> links = new ArrayList<>();
        if (playerState.serial != null) {
            for (Object token : playerState.serial.tokens) links.add(((Token) token).token);
        } else if (playerState.source.tokens.isEmpty()) {
            StreamEntry stream = (StreamEntry) playerState.source.streams.get(playerState.translation);
            Map.Entry entry = (Map.Entry) stream.items.get(0);
            String link = String.valueOf(entry.getValue());
            // A torrent plays through the TorrServer on the device that the TorrServe client runs.
            links.add(!"magnet".equals(entry.getKey()) ? link
                    : "http://127.0.0.1:8090/stream/" + Uri.encode(stream.name) + "?link=" + Uri.encode(link) + "&index=1&play");
        } else {
            links.add(((Token) playerState.source.tokens.get(playerState.translation)).token);
        }
        ArrayList items = new ArrayList();
        for (String link : links) {
            items.add(new PlaylistItem(new MediaItem.Builder().setUri(link).setTag(link).build()));
        }
        player.addListener(new PlaylistRefreshListener(this, items));
        player.addListener(this);
        // For a film the list has one item, so episode must be 0. The Handler is created on the
        // main thread without a looper argument, so MessageRouter mode 5 gets the resolved link on
        // the main thread.
        new Thread(new PlaylistLinkRunnable((PlaylistItem) items.get(playerState.episode), new Handler(new MessageRouter(5, this, items)), 0)).start();
        refreshUi();
    }

    public void refreshUi() {
        // For a serial, the shown number is the player's current index plus one, so index 2 reads
        // серия 3.
        titleView.setText(playerState.film.getName() + (playerState.serial != null ? " — серия " + (player.getCurrentIndex() + 1) : ""));
    }

    @Override
    public void onIsPlayingChanged(boolean playing) {
        movieStartListener.onPlayingChanged(playing);
        if (!playing) {
            // Each time playback stops, PlayerActionRunnable mode 0 runs on this thread.
            new PlayerActionRunnable(this, 0).onPlaybackEvent();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If the player was playing, pausing here also triggers onIsPlayingChanged(false).
        player.exo.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after this, so it must not be used again.
        player.exo.release();
    }
}
