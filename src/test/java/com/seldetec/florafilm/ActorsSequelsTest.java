/*
 * Drives the film page under Robolectric against the StandIns server. Each test opens a film,
 * selects a tab by index (3 for cast, 4 for sequels, in MainFilmPagerAdapter's order), waits for
 * its list to fill and taps rows. The helpers find lists by walking the view tree. requestsMade
 * drains the server's recorded requests, so one call empties the queue and a later call lists only
 * what was asked since.
 */
package com.seldetec.florafilm;

import static com.seldetec.florafilm.FilmPageTest.openFilm;
import static com.seldetec.florafilm.FilmPageTest.page;
import static com.seldetec.florafilm.Screens.shown;
import static com.seldetec.florafilm.Screens.tap;
import static com.seldetec.florafilm.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.seldetec.florafilm.ui.activities.MainActivity;
import com.seldetec.florafilm.ui.fragments.actors.films.ActorFilmsFragment;
import com.seldetec.florafilm.ui.fragments.film.MainFilmFragment;
import com.seldetec.florafilm.ui.fragments.film.vp_fragments.DescriptionFragment;
import com.seldetec.florafilm.ui.fragments.imgViewer.ImageViewerFragment;
import com.seldetec.florafilm.ui.fragments.sequels.SequelsPrequelsFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

/** Cast and actor pages, sequels; the cast and actor caches, title fallbacks, sequels' empty and failed answers. */
@RunWith(RobolectricTestRunner.class)
public class ActorsSequelsTest {

    /**
     * Waits until the tab's fragment exists and its first RecyclerView shows at least rows
     * children; with rows 0, it waits only for the page itself.
     */
    static RecyclerView openTab(MainActivity main, MainFilmFragment film, int tab, int rows) throws Exception {
        ((TabLayout) film.getView().findViewById(R.id.tabLayout)).getTabAt(tab).select();
        waitFor(main, () -> page(film, tab) != null && listOf(page(film, tab).getView()).getChildCount() >= rows);
        return listOf(page(film, tab).getView());
    }

    /**
     * Depth-first search: returns the root itself if it is a RecyclerView, otherwise the first one
     * found in child order, or null when there is none.
     */
    static RecyclerView listOf(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps a cast row, lets navigation run, then waits for the actor's staffInfo and at least one
     * film row.
     */
    static ActorFilmsFragment openActor(MainActivity main, RecyclerView cast, int row) throws Exception {
        tap(cast, row);
        Screens.settle(main, 100);
        ActorFilmsFragment actor = (ActorFilmsFragment) shown(main);
        waitFor(main, () -> actor.staffInfo != null && listOf(actor.root).getChildCount() > 0);
        return actor;
    }

    static List<String> requestsMade() throws Exception {
        List<String> paths = new ArrayList<>();
        // With a zero timeout, takeRequest returns null at once when the queue is empty, which
        // ends the loop.
        for (RecordedRequest r; (r = StandIns.server.takeRequest(0, TimeUnit.MILLISECONDS)) != null; ) {
            paths.add(r.getPath());
        }
        return paths;
    }

    @Test
    public void castOpensActorPageWhosePosterAndFilmsOpenTheirPages() throws Exception {
        MainActivity main = Screens.startMain();
        RecyclerView cast = openTab(main, openFilm(main, 1001), 3, 3);
        // Each cast row gives its Russian name, English name and profession group; the third row
        // contributes no English-name text.
        assertEquals(List.of("Анна Лебедева", "Anna Lebedeva", "Актеры", "Игорь Смирнов", "Igor Smirnov", "Актеры",
                "Павел Орлов", "Режиссеры"), Screens.texts(cast));

        // Row 0 opens the first actor's page: name and profession, followed by the film titles.
        ActorFilmsFragment actor = openActor(main, cast, 0);
        assertEquals(List.of("Анна Лебедева", "Актриса", "Тихая гавань", "Тихая гавань 2", "Тихая гавань 3",
                "Город звёзд", "Больница на холме"), Screens.texts(actor.root));

        // The poster opens the image viewer, which receives the poster's address under "url".
        actor.root.findViewById(R.id.actor_poster).performClick();
        Screens.settle(main, 100);
        assertTrue(shown(main) instanceof ImageViewerFragment);
        assertEquals("https://kinopoiskapiunofficial.tech/images/actor_posters/kp/501.jpg",
                shown(main).getArguments().getString("url"));

        main.navController.popBackStack();
        Screens.settle(main, 300);
        ActorFilmsFragment back = (ActorFilmsFragment) shown(main);
        // Back on the actor page, film row 3 opens the film page for id 1008.
        tap(listOf(back.root), 3);
        Screens.settle(main, 100);
        assertTrue(shown(main) instanceof MainFilmFragment);
        assertEquals(1008, shown(main).getArguments().getInt("kinopoisk_id"));
    }

    @Test
    public void castAndActorPagesAreCachedToFilesAndReadBackWithoutTheApi() throws Exception {
        MainActivity main = Screens.startMain();
        openActor(main, openTab(main, openFilm(main, 1001), 3, 3), 1);
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(
                new File(main.getCacheDir(), "item_films_staff_cache.dat")))) {
            // The first visit writes both cache files; in the cast map, key 1001 holds the three
            // cast rows.
            assertEquals(3, ((List) ((Map) in.readObject()).get(1001)).size());
        }
        assertTrue(new File(main.getCacheDir(), "staff_info_cache.dat").exists());

        // a new start of the main screen: both lists come from the files
        MainActivity again = Screens.startMain();
        // Drains the requests made by the second start, so that only the reopening below is
        // checked.
        requestsMade();
        RecyclerView cast = openTab(again, openFilm(again, 1001), 3, 3);
        ActorFilmsFragment actor = openActor(again, cast, 1);
        assertEquals("Игорь Смирнов", Screens.texts(actor.root).get(0));
        assertEquals(5, listOf(actor.root).getAdapter().getItemCount());
        List<String> asked = requestsMade();
        // Neither the cast request for film 1001 nor the actor's own staff request was sent; the
        // list of requests serves as the failure message.
        assertFalse(asked.toString(), asked.contains("/api/v1/staff?filmId=1001"));
        assertFalse(asked.toString(), asked.contains("/api/v1/staff/502"));
    }

    @Test
    public void titlesFallBackToOtherNames() throws Exception {
        MainActivity main = Screens.startMain();
        // Drains earlier requests, so the check below sees only what was asked from opening film
        // 1006 on.
        SourcesTest.requests();
        MainFilmFragment film = openFilm(main, 1006);
        // Film 1006's title is shown under its fallback name.
        assertEquals("Le Jardin", ((DescriptionFragment) page(film, 0)).titleView.getText().toString());
        // the torrents are searched by that name too
        film.viewPager.setCurrentItem(2, false);
        Screens.settle(main, 300);
        List<String> asked = SourcesTest.requests();
        // The search query carries that name form-encoded, with the space as '+'.
        assertTrue(asked.toString(), asked.contains("torrents.example/api/torrents?search=Le+Jardin"));
        RecyclerView cast = openTab(main, film, 3, 1);
        // The cast row's Russian-name view also holds a fallback name, and so do the film titles
        // on the actor page below.
        TextView nameRu = cast.getLayoutManager().findViewByPosition(0).findViewById(R.id.name_ru);
        assertEquals("Marie Dubois", nameRu.getText().toString());
        ActorFilmsFragment actor = openActor(main, cast, 0);
        assertEquals(List.of("Marie Dubois", "Актриса", "The Garden", "Осенний вальс"), Screens.texts(actor.root));
    }

    @Test
    public void sequelsGridOpensTheTappedFilm() throws Exception {
        MainActivity main = Screens.startMain();
        RecyclerView sequels = openTab(main, openFilm(main, 1002), 4, 2);
        // Film 1002's sequels tab lists two films; tapping row 1 opens id 1003.
        assertEquals(List.of("Тихая гавань", "Тихая гавань 3"), Screens.texts(sequels));
        tap(sequels, 1);
        Screens.settle(main, 100);
        assertEquals(1003, shown(main).getArguments().getInt("kinopoisk_id"));
    }

    /** The texts of the sequels page's message for a film (none while it stays hidden). */
    static List<String> message(MainActivity main, int kinopoiskId) throws Exception {
        MainFilmFragment film = openFilm(main, kinopoiskId);
        // rows is 0 because a page with no results has no rows to wait for; the visibility of the
        // empty frame is awaited instead.
        openTab(main, film, 4, 0);
        View empty = (View) ((SequelsPrequelsFragment) page(film, 4)).binding.emptyLayout;
        waitFor(main, () -> empty.getVisibility() == View.VISIBLE);
        return Screens.texts(empty);
    }

    @Test
    public void sequelsShowAMessageWhenThereAreNoneOrTheAnswerFails() throws Exception {
        MainActivity main = Screens.startMain();
        // Film 1004 has no sequels, so the page shows only the empty message.
        assertEquals(List.of("Файлы отсутствуют!"), message(main, 1004));

        Dispatcher api = StandIns.HANDLERS.get("kinopoiskapiunofficial.tech");
        // Replaces the API host's dispatcher: only the sequels path answers 500 with the body
        // "down", and every other path goes to the saved dispatcher.
        StandIns.register("kinopoiskapiunofficial.tech", new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return request.getPath().endsWith("/sequels_and_prequels")
                        ? new MockResponse().setResponseCode(500).setBody("down") : api.dispatch(request);
            }
        });
        try {
            // The message joins the status code and the error body, each followed by "| ".
            assertEquals(List.of("Код ответа: 500| Ошибка: down| "), message(main, 1005));
        } finally {
            // Restoring the dispatcher in finally keeps the failing answer out of other tests that
            // share StandIns.HANDLERS.
            StandIns.register("kinopoiskapiunofficial.tech", api);
        }
    }
}
