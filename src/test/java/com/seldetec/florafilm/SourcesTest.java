/*
 * Exercises the film page's sources tab against the StandIns HTTP server and the Firebase banlist
 * reference. openFilm navigates to filmFragment with a kinopoisk_id and settles, page picks a
 * child fragment of the film's pager by its class, and requests drains the server's recorded
 * requests so a test sees which hosts and paths were asked. Tests change the banlist or replace a
 * host's Dispatcher, and each restores it in finally, because StandIns keeps that state in static
 * fields shared by every test.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.FirebaseDatabase;
import com.seldetec.florafilm.ui.activities.MainActivity;
import com.seldetec.florafilm.ui.fragments.film.MainFilmFragment;
import com.seldetec.florafilm.ui.fragments.film.vp_fragments.DescriptionFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.banlist.BanCheckFragment;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import standin.StandIns;

/** The ban check and the video-source services on the film page's "Смотреть" page. */
@RunWith(RobolectricTestRunner.class)
public class SourcesTest {

    /** Opens a film page as a film tap does and lets its pages load. */
    static MainFilmFragment openFilm(MainActivity main, int kinopoiskId) throws Exception {
        // The key must be the one the film page reads its id from; the same key is read back in
        // StartHomeTest.assertOpened.
        Bundle args = new Bundle();
        args.putInt("kinopoisk_id", kinopoiskId);
        main.navController.navigate(R.id.filmFragment, args);
        // 2.5 s lets both pager pages load before the fragment is returned.
        Screens.settle(main, 2500);
        // The cast throws when navigation didn't land on the film page, which fails the test at
        // once.
        return (MainFilmFragment) Screens.shown(main);
    }

    /**
     * Returns the first attached child of that type, or null when there is none, and callers then
     * fail with NullPointerException.
     */
    static <T extends Fragment> T page(MainFilmFragment film, Class<T> type) {
        for (Fragment f : film.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The paths (with query) that the stand-ins got since the last call. */
    static List<String> requests() throws InterruptedException {
        List<String> paths = new ArrayList<>();
        // A 1 ms wait drains only what is already queued and stops at the first gap. Each call
        // thus forgets earlier requests, and the Host header keeps apart the hosts that the one
        // server answers for.
        for (RecordedRequest r; (r = StandIns.server.takeRequest(1, TimeUnit.MILLISECONDS)) != null; ) {
            paths.add(r.getHeader("Host") + r.getPath());
        }
        return paths;
    }

    static void setBanList(Object value) {
        // Writing null removes the node, which is how each test clears the ban in finally.
        FirebaseDatabase.getInstance().getReference("banlist").setValue(value);
    }

    @Test
    public void bannedFilmIsBlockedOtherFilmListsWhatSourcesFound() throws Exception {
        MainActivity main = Screens.startMain();
        setBanList(Collections.singletonMap("1002", true));
        try {
            // The settle gives the app time to receive the new list before the film opens.
            Screens.settle(main, 200);
            openFilm(main, 1002);
            // A banned film opens a showing dialog instead of listing sources.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            List<String> shown = Screens.texts(dialog.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("Сожалеем :("));
            assertTrue(shown.contains("Фильм заблокирован по требованию правообладателя"));
            dialog.dismiss();

            MainFilmFragment film = openFilm(main, 3001);
            DescriptionFragment description = page(film, DescriptionFragment.class);
            assertTrue(description.playButton.isEnabled());
            // The play button moves the pager to page 1, the sources tab, which the next assert
            // checks.
            description.playButton.performClick();
            Screens.settle(main, 300);
            assertEquals(1, film.viewPager.getCurrentItem());
            List<String> found = Screens.texts(page(film, BanCheckFragment.class).getView());
            assertTrue(found.toString(), found.contains("VIBIX: Участок"));
            assertTrue(found.contains("HDVB: Участок"));
            // Both services list episode 6, so it appears exactly twice.
            assertEquals(2, Collections.frequency(found, "Серия 6"));
            // The exact total of 14 pins the whole list, so any extra or missing row fails.
            assertEquals(14, found.size());
        } finally {
            setBanList(null);
        }
    }

    @Test
    public void banCheckRules() throws Exception {
        MainActivity main = Screens.startMain();
        // The app keeps the received list in this file, which must exist once the first settle has
        // run.
        File cache = new File(main.getFilesDir(), "banlist/list.txt");
        setBanList(Collections.singletonMap("1001", true));
        try {
            Screens.settle(main, 200);
            assertTrue(cache.exists());
            // Drains the requests of start-up, so the loop below sees only those made while
            // opening the film.
            requests();
            // A banned film asks no source; its page shows only the empty view.
            MainFilmFragment film = openFilm(main, 1001);
            for (String path : requests()) {
                // The pattern matches either source host with 1001 as a whole number, not preceded
                // by a digit and ending at a word boundary, so paths for 11001 or 10010 don't trip
                // it.
                assertFalse(path, path.matches("(vibix.org|apivb.com).*\\D1001\\b.*"));
            }
            assertEquals(List.of("Ничего не найдено"), Screens.texts(page(film, BanCheckFragment.class).getView()));
            assertFalse(page(film, DescriptionFragment.class).playButton.isEnabled());
            // Dismissed here because getLatestDialog keeps returning this dialog until a new one
            // opens, and the final check expects it not to be showing.
            ShadowDialog.getLatestDialog().dismiss();

            // The list follows the database: once the film leaves it, its sources are asked.
            setBanList(Collections.singletonMap("1002", true));
            // The app must take up the new list: 1001 is then playable and its VIBIX row is
            // listed.
            Screens.settle(main, 200);
            film = openFilm(main, 1001);
            assertTrue(page(film, DescriptionFragment.class).playButton.isEnabled());
            assertTrue(Screens.texts(page(film, BanCheckFragment.class).getView()).contains("VIBIX: Тихая гавань"));

            // An unreadable list is deleted and the sources are asked.
            Files.write(cache.toPath(), new byte[] {1, 2, 3});
            film = openFilm(main, 1002);
            assertFalse(cache.exists());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(Screens.texts(page(film, BanCheckFragment.class).getView()).contains("HDVB: Тихая гавань 2"));
        } finally {
            setBanList(null);
        }
    }

    @Test
    public void settingsSwitchTurnsServiceOff() throws Exception {
        MainActivity main = Screens.startMain();
        main.navController.navigate(R.id.settingsFragment);
        Screens.settle(main, 200);
        // This click turns vibix off, so the film's list holds only the HDVB row and its two
        // translations.
        main.findViewById(R.id.switch_source_vibix).performClick();
        MainFilmFragment film = openFilm(main, 1001);
        assertEquals(List.of("HDVB: Тихая гавань", "Перевод 1", "Перевод 2"),
                Screens.texts(page(film, BanCheckFragment.class).getView()));
        assertTrue(page(film, DescriptionFragment.class).playButton.isEnabled());

        main.navController.navigate(R.id.settingsFragment);
        Screens.settle(main, 200);
        // vibix goes back on and hdvb off, which leaves only the VIBIX row and its translations.
        main.findViewById(R.id.switch_source_vibix).performClick();
        main.findViewById(R.id.switch_source_hdvb).performClick();
        film = openFilm(main, 1001);
        assertEquals(List.of("VIBIX: Тихая гавань", "Перевод 1", "Перевод 2"),
                Screens.texts(page(film, BanCheckFragment.class).getView()));
        assertTrue(page(film, DescriptionFragment.class).playButton.isEnabled());
    }

    @Test
    public void vibixAnswerWithoutAUsableTypeListsNothingFromIt() throws Exception {
        MainActivity main = Screens.startMain();
        // The handler from HANDLERS serves every path outside /api/ and is registered again in
        // finally.
        Dispatcher vibix = StandIns.HANDLERS.get("vibix.org");
        // first without the "type" field, then with an empty one; the player page is still served
        for (String answer : List.of("{\"kp_id\":1001}",
                "{\"kp_id\":1001,\"type\":\"\",\"iframe_url\":\"https://vibix.org/embed/kp/1001\"}")) {
            // The first answer has no type field and the second an empty one; both must leave
            // VIBIX out while HDVB still lists its row.
            StandIns.register("vibix.org", new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    return request.getPath().startsWith("/api/") ? new MockResponse().setBody(answer) : vibix.dispatch(request);
                }
            });
            try {
                MainFilmFragment film = openFilm(main, 1001);
                // answer is the assertion message, so a failure shows which body caused it.
                assertEquals(answer, List.of("HDVB: Тихая гавань", "Перевод 1", "Перевод 2"),
                        Screens.texts(page(film, BanCheckFragment.class).getView()));
            } finally {
                StandIns.register("vibix.org", vibix);
            }
        }
    }

    @Test
    public void leavingBeforeTheSourcesAnswerBreaksNothing() throws Exception {
        MainActivity main = Screens.startMain();
        CountDownLatch left = new CountDownLatch(1);
        Dispatcher vibix = StandIns.HANDLERS.get("vibix.org");
        // Both handlers are saved before the loop, because the loop replaces their entries in
        // HANDLERS.
        Dispatcher hdvb = StandIns.HANDLERS.get("apivb.com");
        for (String host : List.of("vibix.org", "apivb.com")) {
            Dispatcher real = StandIns.HANDLERS.get(host);
            StandIns.register(host, new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    // Each request blocks on the latch for up to five seconds, so the answers can
                    // only come after the page has been left.
                    left.await(5, TimeUnit.SECONDS);
                    return real.dispatch(request);
                }
            });
        }
        try {
            Bundle args = new Bundle();
            args.putInt("kinopoisk_id", 3001);
            main.navController.navigate(R.id.filmFragment, args);
            Screens.settle(main, 500);
            // The film page is popped while its requests still hang.
            main.navController.popBackStack();
            Screens.settle(main, 300);
            // Releasing the latch delivers the answers after the page is gone. The test passes
            // when that throws nothing and home is still the destination.
            left.countDown();
            Screens.settle(main, 1500);
            assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());
        } finally {
            StandIns.register("vibix.org", vibix);
            StandIns.register("apivb.com", hdvb);
        }
    }

    @Test
    public void filmNoSourceHasShowsNothingFound() throws Exception {
        MainActivity main = Screens.startMain();
        // No source has 4040, so play stays disabled and the pager is moved to the sources tab
        // directly.
        MainFilmFragment film = openFilm(main, 4040);
        assertFalse(page(film, DescriptionFragment.class).playButton.isEnabled());
        film.viewPager.setCurrentItem(1, false);
        Screens.settle(main, 200);
        View sources = page(film, BanCheckFragment.class).getView();
        // The sources tab then shows only its empty text.
        assertEquals(List.of("Ничего не найдено"), Screens.texts(sources));
    }
}
