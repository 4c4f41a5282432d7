/*
 * Tests the favourites list and the genre picks screen, each from the drawer through to a film
 * page whose description has to load. Favourites come from a Java-serialized ArrayList of
 * CollectionEntry in the app's files directory. The test writes that file itself, then leaves the
 * screen and opens it again so the list is read anew. The static open helper, which
 * ContactDonateTest also uses, drives the drawer menu and returns the root view of the fragment
 * then shown.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.seldetec.florafilm.ui.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.model.CollectionEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favourites and picks by category; open() is shared by this area's tests. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesPicksTest {

    @Test
    public void favouritesListAndTapOpensFilm() throws Exception {
        MainActivity main = Screens.startMain();
        // nothing saved yet: an empty list
        RecyclerView list = (RecyclerView) open(main, R.id.favoriteFilmFragment);
        // With no file written yet the adapter has zero rows; the saved entries only show up after
        // the screen is reopened further down.
        assertEquals(0, list.getAdapter().getItemCount());

        // the saved-films file as earlier runs of the app leave it
        ArrayList<CollectionEntry> saved = new ArrayList<>();
        saved.add(new CollectionEntry(1004, "Северный ветер", "https://kinopoiskapiunofficial.tech/images/posters/kp_small/1004.jpg"));
        saved.add(new CollectionEntry(1012, "Красная линия", "https://kinopoiskapiunofficial.tech/images/posters/kp_small/1012.jpg"));
        // The relative path and the serialized ArrayList form must match what the favourites
        // screen reads, or the list stays empty.
        File file = new File(main.getFilesDir(), "favorites/list.dat");
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(saved);
        }
        // Leaving for home and coming back builds a fresh favourites fragment, which reads the
        // file that now exists; staying put would keep the empty adapter.
        open(main, R.id.homeFragment);
        list = (RecyclerView) open(main, R.id.favoriteFilmFragment);
        // Rows keep the order of the saved list.
        assertEquals(Arrays.asList("Северный ветер", "Красная линия"), Screens.texts(list));

        // Position 1 is the second saved entry.
        Screens.tap(list, 1);
        // the film page of the tapped film, with its description from the film API
        assertEquals(R.id.favoriteFilmDetailFragment, main.navController.getCurrentDestination().getId());
        // waitFor keeps polling until the description, which arrives asynchronously, shows up
        // anywhere in the window's view tree.
        assertTrue(Screens.waitFor(main, () -> Screens.texts(main.getWindow().getDecorView()).contains("Следователь идёт по следу.")));
    }

    @Test
    public void picksByCategoryAndTapOpensFilm() throws Exception {
        MainActivity main = Screens.startMain();
        View screen = open(main, R.id.geminiMovieFragment);
        Spinner spinner = screen.findViewById(R.id.category_spinner);
        RecyclerView list = screen.findViewById(R.id.category_list);
        // The screen opens with this genre already selected and its list loaded, with no user
        // action.
        assertEquals("Триллер", spinner.getSelectedItem());
        assertEquals(Arrays.asList("Последний поезд", "Стеклянный дом", "Красная линия", "Тихая гавань 3", "Ночной дозорный"),
                Screens.texts(list));

        // Spinner positions follow the iteration order of Genres.genresById's values, so a genre
        // name's index in that list is the position to select.
        spinner.setSelection(new ArrayList<>(app.api.Genres.genresById.values()).indexOf("Комедия"));
        // The new selection starts another load; settle gives it time before the list is read.
        Screens.settle(main, 1000);
        assertEquals(Arrays.asList("Город звёзд", "Семейный бизнес", "Пингвины на льдине", "Весёлые соседи",
                "Каникулы у моря", "Космические кошки"), Screens.texts(list));

        Screens.tap(list, 0);
        assertEquals(R.id.geminiMovieFilmDetailFragment, main.navController.getCurrentDestination().getId());
        assertTrue(Screens.waitFor(main, () -> Screens.texts(main.getWindow().getDecorView()).contains("Музыкант ищет свою мелодию.")));
    }

    /** Picks a screen in the side drawer and returns its view once shown. */
    static View open(MainActivity main, int destination) throws InterruptedException {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(destination, 0);
        // settle lets the drawer's fragment transaction and its first load finish before
        // Screens.shown picks the current fragment.
        Screens.settle(main, 1000);
        return Screens.shown(main).getView();
    }

}
