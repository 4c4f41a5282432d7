/*
 * Tests the ExoPlayer screen started from a film's sources page. It covers episode playback and
 * switching, likes and dislikes reaching the film page, a single start event recorded in
 * AppMetrica, and a saved playback position. choose clicks a source entry and takes the intent it
 * would start; since Robolectric only records started activities, that intent is handed to a
 * PlayerExoActivity built by Robolectric. play moves real time and the main looper clock forward
 * together so the playback thread and main-thread callbacks both make progress.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.seldetec.florafilm.ui.activities.MainActivity;
import com.seldetec.florafilm.ui.activities.PlayerExoActivity;
import com.seldetec.florafilm.ui.fragments.film.MainFilmFragment;
import com.seldetec.florafilm.ui.fragments.film.vp_fragments.DescriptionFragment;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.banlist.BanCheckFragment;
import io.appmetrica.analytics.AppMetrica;

/** The player started from the sources list plays, moves between episodes, saves progress and takes votes. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /** Lets the player run for millis of the looper clock (its playback thread follows that clock). */
    static void play(long millis) throws InterruptedException {
        // Each step sleeps 20 ms and idles the looper 20 ms, so play(1000) runs 50 steps, and any
        // millis from 1 to 20 still runs one.
        for (long t = 0; t < millis; t += 20) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps the first entry named entry on the film's sources page and returns the player intent it starts. */
    static Intent choose(MainActivity main, MainFilmFragment film, String entry) {
        // The sources page's root holds a container as its first child, and the entries are that
        // container's children.
        ViewGroup list = (ViewGroup) ((ViewGroup) SourcesTest.page(film, BanCheckFragment.class).getView()).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(entry)) {
                v.performClick();
                // Only the first entry with a matching text is clicked.
                break;
            }
        }
        // Gives null when no entry matched, since then nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    static String uri(SimpleExoPlayer exo) {
        // The URI of the current media item shows which episode's stream is playing, which the
        // title alone would not.
        return exo.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    static long startedEvents() {
        // Counts every movie_started event so far; callers compare counts before and after,
        // because earlier tests may already have added events to the list.
        return AppMetrica.events.stream().filter(e -> e.getKey().equals("movie_started")).count();
    }

    @Test
    public void playsEpisodesTakesVotesReportsStartOnce() throws Exception {
        MainActivity main = Screens.startMain();
        MainFilmFragment film = SourcesTest.openFilm(main, 3001);
        // Taken before the player opens, so only events from this player are counted.
        long eventsBefore = startedEvents();
        ActivityController<PlayerExoActivity> screen =
                Robolectric.buildActivity(PlayerExoActivity.class, choose(main, film, "Серия 1")).setup();
        PlayerExoActivity player = screen.get();
        SimpleExoPlayer exo = player.player.exo;
        play(1000);
        assertTrue(exo.isPlaying());
        assertTrue(uri(exo), uri(exo).endsWith("/hls/3001/1_1/index.m3u8"));
        assertEquals("Участок — серия 1", player.titleView.getText().toString());

        player.findViewById(R.id.exo_next).performClick();
        play(1000);
        // Window index 1 is the second item of the player's playlist.
        assertEquals(1, exo.getCurrentWindowIndex());
        assertTrue(uri(exo), uri(exo).endsWith("/hls/3001/1_2/index.m3u8"));
        assertTrue(exo.isPlaying());
        assertEquals("Участок — серия 2", player.titleView.getText().toString());
        // back to the episode already played: it plays its own stream again
        player.findViewById(R.id.exo_prev).performClick();
        play(1000);
        assertEquals(0, exo.getCurrentWindowIndex());
        assertTrue(uri(exo), uri(exo).endsWith("/hls/3001/1_1/index.m3u8"));
        assertTrue(exo.isPlaying());

        player.findViewById(R.id.player_like).performClick();
        // Two likes and one dislike are expected to show up as 2 and 1 on the description tab.
        player.findViewById(R.id.player_like).performClick();
        player.findViewById(R.id.player_dislike).performClick();
        Screens.settle(main, 200);
        DescriptionFragment description = SourcesTest.page(film, DescriptionFragment.class);
        assertEquals("2", description.likesView.getText().toString());
        assertEquals("1", description.dislikesView.getText().toString());

        assertEquals(1, startedEvents() - eventsBefore);
        // The last recorded event is taken as the start event and must carry the film id and
        // title.
        Map<String, Object> params = AppMetrica.events.get(AppMetrica.events.size() - 1).getValue();
        assertEquals(3001, params.get("movie_id"));
        assertEquals("Участок", params.get("title"));
        // The activity is taken through pause, stop and destroy, as when the screen is left.
        screen.pause().stop().destroy();
    }

    @Test
    public void progressSavedAndRestored() throws Exception {
        MainActivity main = Screens.startMain();
        MainFilmFragment film = SourcesTest.openFilm(main, 3004);
        Intent intent = choose(main, film, "Серия 1");
        ActivityController<PlayerExoActivity> screen = Robolectric.buildActivity(PlayerExoActivity.class, intent).setup();
        SimpleExoPlayer exo = screen.get().player.exo;
        play(600);
        // Seeks to 6000 ms, then plays briefly so the position is at or past 6000 when paused.
        exo.seekTo(6000);
        play(300);
        screen.get().findViewById(R.id.exo_pause).performClick();
        play(100);
        long paused = exo.getCurrentPosition();
        assertTrue(String.valueOf(paused), paused >= 6000);
        // The next build uses the same intent, so the position has to be saved by the time the
        // activity is destroyed.
        screen.pause().stop().destroy();

        // Opened again, the episode goes on where it was left.
        screen = Robolectric.buildActivity(PlayerExoActivity.class, intent).setup();
        exo = screen.get().player.exo;
        play(600);
        // The reopened player must start at or after the paused position.
        assertTrue(String.valueOf(exo.getCurrentPosition()), exo.getCurrentPosition() >= paused);

        // The next episode starts from its own beginning, not from the position of the one before.
        screen.get().findViewById(R.id.exo_next).performClick();
        play(600);
        assertEquals(1, exo.getCurrentWindowIndex());
        // After 600 ms of play, a position below 3000 ms shows the next episode started near zero
        // and not near the 6000 ms of the previous one.
        assertTrue(String.valueOf(exo.getCurrentPosition()), exo.getCurrentPosition() < 3000);
        screen.pause().stop().destroy();
    }
}
