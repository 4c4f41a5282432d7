/*
 * Checks the launch path and the home screen's sections through MainActivity's navController and
 * view tree. The helpers below find a section's RecyclerView by its title text, read film ids out
 * of its FilmAdapter, scroll, step animation frames and go back, each settling the looper so the
 * next assert sees a laid-out screen. The home test is one continuous session: it scrolls a
 * section to load the next page, visits search and a collection, and then taps rows. Each back
 * waits 1.5 s for the shown screen before popping.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.seldetec.florafilm.ui.activities.MainActivity;
import com.seldetec.florafilm.ui.activities.SplahActivity;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adapter.FilmAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {

    @Test
    public void startShowsDrawerAndHome() throws Exception {
        // The splash is run by hand here to check that it starts MainActivity and finishes itself;
        // startMain then repeats the whole start.
        SplahActivity splash = Robolectric.buildActivity(SplahActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Screens.startMain();
        assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());
        assertTrue(Screens.texts(main.findViewById(R.id.toolbar)).contains("Главная"));
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Opened without animation; the settle then lays the drawer out so that texts can read its
        // menu.
        main.sidePanel.openDrawer(GravityCompat.START, false);
        Screens.settle(main, 200);
        List<String> menu = Screens.texts(drawer);
        assertTrue(menu.toString(), menu.containsAll(List.of("Главная", "Избранное", "Подборки", "Настройки", "Контакты")));
        // The donate button sits in the drawer's header view, not in its menu.
        drawer.getHeaderView(0).findViewById(R.id.drawer_donate_button).performClick();
        // frames advances the clock and draws the window, so the drawer's closing slide completes
        // before isDrawerOpen is asked.
        frames(main);
        assertEquals(R.id.donateFragment, main.navController.getCurrentDestination().getId());
        assertFalse(main.sidePanel.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void homeSectionsPagesButtonsAndTaps() throws Exception {
        MainActivity main = Screens.startMain();
        View home = screen(main);
        // retainAll keeps the screen order and drops every other text, so the equality checks that
        // the seven headers appear in exactly this order.
        List<String> headers = new ArrayList<>(Screens.texts(home));
        headers.retainAll(List.of("Популярные фильмы/сериалы", "Топ 250 фильмов", "Новинки", "Мультфильм", "Драма",
                "Детский", "Топ 250 сериалов"));
        assertEquals(List.of("Популярные фильмы/сериалы", "Топ 250 фильмов", "Новинки", "Мультфильм", "Драма",
                "Детский", "Топ 250 сериалов"), headers);
        RecyclerView top = section(home, "Топ 250 фильмов");
        List<Integer> first = ids(top);
        // The first page begins with these three ids, in the order the server answered.
        assertEquals(List.of(1005, 1018, 1001), first.subList(0, 3));
        assertTrue(Screens.texts(top).containsAll(List.of("Последний поезд", "Лётчик")));
        // scrolled to its end, the section appends the next page
        scrollToEnd(main, top);
        // A page holds ten films. After scrolling there are twenty ids, the first ten unchanged
        // and the second page beginning with 2002.
        assertEquals(20, ids(top).size());
        assertEquals(first, ids(top).subList(0, 10));
        assertEquals(Integer.valueOf(2002), ids(top).get(10));

        home.findViewById(R.id.search_button).performClick();
        Screens.settle(main, 300);
        assertEquals(R.id.searchFragment, main.navController.getCurrentDestination().getId());
        home = back(main);
        // coming back, each section keeps its own scroll position, and no other section loads more pages
        assertTrue(firstShown(section(home, "Топ 250 фильмов")) > 0);
        assertEquals(0, firstShown(section(home, "Новинки")));
        assertEquals(10, ids(section(home, "Новинки")).size());
        // A section's header opens the collection screen and passes the collection's name as the
        // collection argument.
        headerOf(section(home, "Топ 250 сериалов")).performClick();
        Screens.settle(main, 300);
        assertEquals(R.id.collectionFragment, main.navController.getCurrentDestination().getId());
        assertEquals("Сериалы", main.navController.getCurrentBackStackEntry().getArguments().getString("collection"));
        // a tapped film opens its page: top films, top series, popular (the TV-style page)
        home = back(main);
        // Scrolled back to the top so that row 1 is laid out, because tap needs a laid-out row.
        section(home, "Топ 250 фильмов").scrollToPosition(0);
        Screens.settle(main, 200);
        Screens.tap(section(home, "Топ 250 фильмов"), 1);
        assertOpened(main, R.id.filmFragment, 1018);
        home = back(main);
        Screens.tap(section(home, "Топ 250 сериалов"), 1);
        assertOpened(main, R.id.filmFragment, 3009);
        home = back(main);
        Screens.tap(section(home, "Популярные фильмы/сериалы"), 1);
        // A popular film opens its own destination rather than filmFragment.
        assertOpened(main, R.id.navigation_popular_film_detail, 3008);
    }

    static void assertOpened(MainActivity main, int destination, int filmId) throws InterruptedException {
        Screens.settle(main, 300);
        assertEquals(destination, main.navController.getCurrentDestination().getId());
        assertEquals(filmId, main.navController.getCurrentBackStackEntry().getArguments().getInt("kinopoisk_id"));
    }

    /** Goes back once the shown screen has finished loading. */
    static View back(MainActivity main) throws InterruptedException {
        Screens.settle(main, 1500);
        main.navController.popBackStack();
        Screens.settle(main, 300);
        return screen(main);
    }

    /** Scrolls a list to its end as a finger does, from its top. */
    static void scrollToEnd(MainActivity main, RecyclerView list) throws InterruptedException {
        // Starting from the top makes the jump to the last row a real scroll.
        list.scrollToPosition(0);
        Screens.settle(main, 200);
        // getItemCount minus one is the last row of the current data; 800 ms lets the next page
        // load and bind.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.settle(main, 800);
    }

    /** Lets animations run: advances the clock and draws the window, which moves a sliding drawer. */
    static void frames(MainActivity main) {
        // One bitmap is reused for all ten draws, and ten 50 ms steps give 500 ms of animation
        // clock.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Screens.layout(main.getWindow().getDecorView());
            main.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
    }

    /** The shown screen of the navigation host. */
    static View screen(MainActivity main) {
        return Screens.shown(main).getView();
    }

    /** The film ids a list holds. */
    static List<Integer> ids(RecyclerView list) {
        List<Integer> out = new ArrayList<>();
        // When data is null the loop adds nothing and returns an empty list rather than failing.
        Collection data = (Collection) ((FilmAdapter) list.getAdapter()).data;
        for (int i = 0; data != null && i < data.getItems().size(); i++) out.add(data.getItems().get(i).getKinopoiskId());
        return out;
    }

    static int firstShown(RecyclerView list) {
        // -1 when no row is shown.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    static View headerOf(RecyclerView list) {
        // The title is looked up in the list's parent, where it sits beside the list.
        return ((View) list.getParent()).findViewById(R.id.section_title);
    }

    /** The list of the home section with the given header. */
    static RecyclerView section(View home, String header) {
        // Sections are direct children of home_sections; the first child whose title text equals
        // the header exactly is used.
        ViewGroup sections = home.findViewById(R.id.home_sections);
        for (int i = 0; i < sections.getChildCount(); i++) {
            View title = sections.getChildAt(i).findViewById(R.id.section_title);
            if (title != null && header.contentEquals(((TextView) title).getText())) {
                return ActorsSequelsTest.listOf(sections.getChildAt(i));
            }
        }
        // A missing section fails the test here rather than returning null.
        throw new AssertionError("no section " + header);
    }

}
