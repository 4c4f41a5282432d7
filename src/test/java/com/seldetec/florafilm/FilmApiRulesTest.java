/*
 * Tests the film API data layer both through screens and directly: collection paging from home
 * headers, title fallbacks in the adapters, empty bodies, and refused or unknown requests.
 * Requests go to the MockWebServer held in StandIns, whose per-host Dispatcher map a test can swap
 * and restore. apiRequests drains that server's request log, so each check only sees what was
 * asked since the previous drain. Recorder collects whatever ApiRequest and CallbackAdapter hand
 * back, which lets callback rules be checked without any screen.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldetec.florafilm.ui.activities.MainActivity;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.FilmRelation;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ItemFilmInfo;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ListFilmItem;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ListStaffItem;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.StaffFilmsItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adapter.FilmAdapter;
import app.adapter.PersonAdapter;
import app.api.ApiRequest;
import app.api.CallbackAdapter;
import app.api.CollectionCallback;
import app.api.FilmInfoCallback;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

/** Rules of the film API data layer that home, collections and search rest on: paging, title fallbacks, collection names, empty and failed answers. */
@RunWith(RobolectricTestRunner.class)
public class FilmApiRulesTest {
    /**
     * Key of the film API host in StandIns.HANDLERS; json() also uses it to build poster URLs.
     */
    static final String API = "kinopoiskapiunofficial.tech";

    /** Records what a request hands back. */
    static final class Recorder implements CollectionCallback, FilmInfoCallback {
        final List<Collection> collections = new ArrayList<>();
        final List<String> failures = new ArrayList<>();
        /**
         * Both onComplete and onFinished add to this, so completed totals the two completion
         * signals.
         */
        int completed;
        /**
         * Only counts deliveries; the ItemFilmInfo itself is dropped.
         */
        int filmInfos;

        @Override public void onCollection(Collection collection) { collections.add(collection); }
        /**
         * Only the message is kept, because the tests compare it as text, either the whole
         * empty-answer message or a prefix carrying the status code.
         */
        @Override public void onFailure(IOException exception) { failures.add(exception.getMessage()); }
        @Override public void onComplete() { completed++; }
        @Override public void onFilmInfo(ItemFilmInfo info) { filmInfos++; }
        @Override public void onFinished() { completed++; }
    }

    @Test
    public void collectionPagingStopsAfterTheLastPage() throws Exception {
        MainActivity main = Screens.startMain();
        // The first drain throws away requests made while home loaded, so the list checked below
        // holds only the collection's own pages.
        apiRequests();
        StartHomeTest.headerOf(StartHomeTest.section(StartHomeTest.screen(main), "Топ 250 фильмов")).performClick();
        Screens.settle(main, 1000);
        RecyclerView grid = StartHomeTest.screen(main).findViewById(R.id.recyclerView);
        // Opening the header fetched page 1; three scrolls fetch pages 2 to 4, and a fourth must
        // ask for nothing once page 4 came back past the end.
        for (int i = 0; i < 4; i++) StartHomeTest.scrollToEnd(main, grid);
        // each page asked once, in order; page 4 is past the end: it adds nothing and later scrolls ask for nothing
        String films = "/api/v2.2/films?type=FILM&order=RATING&page=";
        assertEquals(List.of(films + 1, films + 2, films + 3, films + 4), apiRequests());
        List<Integer> ids = StartHomeTest.ids(grid);
        // 29 ids in all, every one distinct, shows pages are appended without repeating rows and
        // the empty fourth page adds none.
        assertEquals(29, ids.size());
        assertEquals(29, new HashSet<>(ids).size());
        // The grid keeps the server's order, so page 1's first films sit at the top.
        assertEquals(List.of(1005, 1018, 1001), ids.subList(0, 3));
    }

    @Test
    public void eachHomeHeaderOpensItsNamedCollection() throws Exception {
        MainActivity main = Screens.startMain();
        // Each pair holds a home section title and the collection name expected as the action bar
        // title once its header is tapped.
        String[][] headers = {{"Популярные фильмы/сериалы", "Фильмы/сериалы"}, {"Топ 250 фильмов", "Фильмы"},
                {"Мультфильм", "Мультфильмы"}, {"Драма", "Драма"}, {"Детский", "Детям"}, {"Топ 250 сериалов", "Сериалы"}};
        for (String[] header : headers) {
            RecyclerView section = StartHomeTest.section(StartHomeTest.screen(main), header[0]);
            // The home row's ids are read before the click, because the collection screen then
            // replaces home.
            List<Integer> shown = StartHomeTest.ids(section);
            // Drains older requests so that asked below holds only this collection's.
            apiRequests();
            StartHomeTest.headerOf(section).performClick();
            Screens.settle(main, 300);
            RecyclerView grid = StartHomeTest.screen(main).findViewById(R.id.recyclerView);
            // Waits until the grid holds at least as many films as the home row, so the subList
            // below cannot run past the end.
            Screens.waitFor(main, () -> grid.getAdapter().getItemCount() >= shown.size());
            // the collection named by the header starts with the films of its home section
            assertEquals(header[1], shown, StartHomeTest.ids(grid).subList(0, shown.size()));
            assertEquals(header[1], main.getSupportActionBar().getTitle());
            // and its later pages come from the same list
            StartHomeTest.scrollToEnd(main, grid);
            List<String> asked = apiRequests();
            // More than one request shows that scrolling fetched at least one further page after
            // the first.
            assertTrue(header[1] + asked, asked.size() > 1);
            for (String request : asked) {
                // With the page parameter stripped, every request must equal the first one, so
                // every page comes from the same list and filters.
                assertEquals(header[1], asked.get(0).replaceFirst("page=\\d+", ""), request.replaceFirst("page=\\d+", ""));
            }
            // Going back to home before the next header; the settle lets home be shown again
            // before section() reads it.
            main.navController.popBackStack();
            Screens.settle(main, 300);
        }
    }

    @Test
    public void titlesFallBackFromRussianToOriginalToEnglish() throws Exception {
        MainActivity main = Screens.startMain();
        FrameLayout parent = new FrameLayout(main);
        // The four films cover each step of the fallback: Russian name present, only the original,
        // only English, and none at all, which must bind an empty title.
        String[] films = {"{nameRu: 'Тихая гавань', nameOriginal: 'Havre', nameEn: 'Harbour'}",
                "{nameRu: null, nameOriginal: 'Le Jardin', nameEn: 'The Garden'}",
                "{nameRu: null, nameOriginal: null, nameEn: 'Paper Boats'}", "{nameRu: null, nameOriginal: null, nameEn: null}"};
        String[] expected = {"Тихая гавань", "Le Jardin", "Paper Boats", ""};
        // Types 0 and 1 of FilmAdapter get the same data, so the fallback has to hold in both.
        for (int type = 0; type < 2; type++) {
            FilmAdapter adapter = new FilmAdapter(type);
            Collection collection = new Collection("Фильмы");
            for (String film : films) collection.items.add(new ListFilmItem(json(film)));
            // data is assigned directly, with no loading, so only the binding code runs.
            adapter.data = collection;
            for (int i = 0; i < films.length; i++) {
                assertEquals(expected[i], text(adapter, parent, i, R.id.title));
            }
        }
        // a name missing from the model itself (Java null) falls back too on the home rows
        FilmAdapter home = new FilmAdapter(0);
        home.data = new Collection("Новинки");
        ListFilmItem item = new ListFilmItem(json("{nameOriginal: 'Le Jardin'}"));
        // Nulled after construction, so the field is null whatever the constructor made of the
        // missing key.
        item.nameRu = null;
        ((Collection) home.data).items.add(item);
        assertEquals("Le Jardin", text(home, parent, 0, R.id.title));

        PersonAdapter staff = new PersonAdapter(0);
        // For people an empty string counts as missing just like null: an empty Russian name falls
        // back to the English one, and a null profession binds as empty text.
        staff.items = new ArrayList<>(List.of(new ListStaffItem(json("{nameRu: '', nameEn: 'Marie Dubois', professionText: null}")),
                new ListStaffItem(json("{nameRu: 'Павел Орлов', nameEn: '', professionText: 'Режиссеры'}"))));
        assertEquals("Marie Dubois", text(staff, parent, 0, R.id.name_ru));
        assertEquals("", text(staff, parent, 0, R.id.profession));
        assertEquals("Павел Орлов", text(staff, parent, 1, R.id.name_ru));
        assertEquals("", text(staff, parent, 1, R.id.name_en));
        assertEquals("Режиссеры", text(staff, parent, 1, R.id.profession));
        // Type 1 binds StaffFilmsItem rows with the same Russian-then-English order, ending in an
        // empty title when both are null.
        PersonAdapter personFilms = new PersonAdapter(1);
        personFilms.items = new ArrayList<>(List.of(new StaffFilmsItem(json("{filmId: 1006, nameRu: null, nameEn: 'The Garden'}")),
                new StaffFilmsItem(json("{filmId: 1, nameRu: null, nameEn: null}")),
                new StaffFilmsItem(json("{filmId: 1001, nameRu: 'Тихая гавань', nameEn: 'Quiet Harbour'}"))));
        assertEquals("The Garden", text(personFilms, parent, 0, R.id.title));
        assertEquals("", text(personFilms, parent, 1, R.id.title));
        assertEquals("Тихая гавань", text(personFilms, parent, 2, R.id.title));
        // Type 2 binds FilmRelation rows, where an empty Russian name also falls back to English.
        PersonAdapter relations = new PersonAdapter(2);
        relations.items = new ArrayList<>(List.of(new FilmRelation(json("{filmId: 2, nameRu: '', nameEn: 'Sequel'}"))));
        assertEquals("Sequel", text(relations, parent, 0, R.id.title));
    }

    @Test
    public void emptyAnswersFail() throws Exception {
        MainActivity main = Screens.startMain();
        // The current dispatcher is saved so the finally block can put it back; otherwise every
        // later request in the run would also get an empty body.
        Dispatcher standIn = StandIns.HANDLERS.get(API);
        StandIns.HANDLERS.put(API, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Status 200 with no body, so the failure comes from the empty content and not
                // from the status code.
                return new MockResponse().setResponseCode(200);
            }
        });
        View screen;
        try {
            StartHomeTest.headerOf(StartHomeTest.section(StartHomeTest.screen(main), "Драма")).performClick();
            Screens.settle(main, 300);
            screen = StartHomeTest.screen(main);
            View empty = screen.findViewById(R.id.emptyView);
            // The empty view only becomes visible once the failure has been handled, so the test
            // waits for it.
            Screens.waitFor(main, () -> empty.getVisibility() == View.VISIBLE);
        } finally {
            StandIns.HANDLERS.put(API, standIn);
        }
        // an empty body shows the empty view and tells why
        assertEquals("Пустой ответ!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyView).getVisibility());
        ApiRequest api = new ApiRequest("key");
        Recorder recorder = new Recorder();
        // onResponse is called directly with an empty string for each of the four types, without
        // any network round trip; each must report the empty-answer failure and no collection.
        for (int type = 0; type < 4; type++) new CallbackAdapter(api, recorder, type).onResponse("");
        assertEquals(List.of("Пустой ответ!", "Пустой ответ!", "Пустой ответ!", "Пустой ответ!"), recorder.failures);
        assertEquals(0, recorder.collections.size());
        // popular films turn an answer without items into a failure; a non-object answer gives nothing
        new CallbackAdapter(api, recorder, 1).onResponse("{}");
        new CallbackAdapter(api, recorder, 2).onResponse("[]");
        // Worked count: the four empty strings gave 4 failures, the object without items adds one
        // for 5, and the array adds nothing.
        assertEquals(5, recorder.failures.size());
        assertEquals(0, recorder.collections.size());
        // a search that matches nothing is an empty collection, not a failure
        api.search("нет такого фильма", 1, recorder);
        Screens.waitFor(main, () -> recorder.collections.size() > 0);
        assertEquals(1, recorder.collections.size());
        assertEquals("Поиск", recorder.collections.get(0).name);
        assertEquals(0, recorder.collections.get(0).items.size());
        assertEquals(5, recorder.failures.size());
    }

    @Test
    public void refusedAndMissingAnswersTakeTheErrorPath() throws Exception {
        MainActivity main = Screens.startMain();
        // without a key the film API answers 401
        ApiRequest refused = new ApiRequest("");
        Recorder top = new Recorder(), top2 = new Recorder(), newFilms = new Recorder();
        refused.loadTopFilms(1, top);
        refused.loadTopFilms(2, top2);
        refused.loadNewFilms(1, newFilms);
        // The three requests run asynchronously and may finish in any order, so the wait is for
        // the sum of failures.
        Screens.waitFor(main, () -> top.failures.size() + top2.failures.size() + newFilms.failures.size() == 3);
        for (Recorder recorder : List.of(top, top2, newFilms)) {
            assertEquals(0, recorder.collections.size());
            assertEquals(1, recorder.failures.size());
            assertTrue(recorder.failures.get(0), recorder.failures.get(0).startsWith("Код ответа: 401"));
        }
        // completion is passed on once, when no request of the client is pending
        assertEquals(1, top.completed + top2.completed + newFilms.completed);
        // an unknown film: 404, no details, only the finish
        Recorder film = new Recorder();
        new ApiRequest("key").loadFilmInfo(999999, film);
        // completed is the finish signal here; the short settle afterwards leaves room for a late
        // onFilmInfo or a second completion to show up.
        Screens.waitFor(main, () -> film.completed > 0);
        Screens.settle(main, 100);
        assertEquals(0, film.filmInfos);
        assertEquals(1, film.completed);
    }

    /** A model's JSON with a poster (Picasso takes no empty path). */
    static JSONObject json(String text) throws Exception {
        // Every model gets the same non-empty poster URL on the film API host, so binding a row
        // can start an image load.
        String poster = "https://" + API + "/images/posters/kp_small/1.jpg";
        // JSONObject.put returns the same object, so the two calls chain onto the parsed JSON.
        return new JSONObject(text).put("posterUrl", poster).put("posterUrlPreview", poster);
    }

    /** Binds one row of an adapter and reads a text view of it. */
    static String text(RecyclerView.Adapter adapter, FrameLayout parent, int position, int view) {
        // Every call builds a new holder that is never attached to the parent, so each read binds
        // a fresh row; view type 0 is passed for every adapter.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(view)).getText().toString();
    }


    /** Drains the stand-ins' record and returns the film API list requests (path and query) since the last call. */
    static List<String> apiRequests() throws InterruptedException {
        List<String> out = new ArrayList<>();
        // takeRequest with a 1 ms timeout returns null once the log is empty, which ends the loop;
        // requests outside /api/, such as images, are dropped.
        for (RecordedRequest r; (r = StandIns.server.takeRequest(1, TimeUnit.MILLISECONDS)) != null; ) {
            if (r.getPath().startsWith("/api/")) out.add(r.getPath());
        }
        return out;
    }
}
