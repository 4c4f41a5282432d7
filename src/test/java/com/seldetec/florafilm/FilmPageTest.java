/*
 * Tests the film page opened by navigation with a kinopoisk_id argument: its tabs, the description
 * pane, the blurred poster, the page scale effect, and like and dislike counts read from Firebase
 * Realtime Database. openFilm treats the blurred poster being set on the first tab as the sign
 * that the description has loaded. page finds tab fragments by the "f" plus position tag that
 * ViewPager2's FragmentStateAdapter gives them. setVotes writes a film's counts under films/<id>;
 * one test changes a count while the page is open to show the display follows the database.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.seldetec.florafilm.ui.activities.MainActivity;
import com.seldetec.florafilm.ui.fragments.film.MainFilmFragment;
import com.seldetec.florafilm.ui.fragments.film.vp_fragments.DescriptionFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The film page's tabs, scroll effect, description, blurred poster, and likes per film. */
@RunWith(RobolectricTestRunner.class)
public class FilmPageTest {

    /** Opens the film page as a film tap does, and returns it once its description has loaded. */
    static MainFilmFragment openFilm(MainActivity main, int kinopoiskId) throws Exception {
        Bundle args = new Bundle();
        // The key has to match the one the film page reads to pick its film.
        args.putInt("kinopoisk_id", kinopoiskId);
        main.navController.navigate(R.id.filmFragment, args);
        Screens.settle(main, 100);
        MainFilmFragment film = (MainFilmFragment) Screens.shown(main);
        // The first tab may not exist yet, so page() is checked for null before the cast.
        Screens.waitFor(main, () -> page(film, 0) != null
                && ((DescriptionFragment) page(film, 0)).posterBlurView.getDrawable() != null);
        return film;
    }

    static Fragment page(MainFilmFragment film, int position) {
        return film.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** Sets a film's counts in the realtime database (where the player's like and dislike buttons add to them). */
    static void setVotes(int kinopoiskId, long likes, long dislikes) {
        Map<String, Object> votes = new HashMap<>();
        votes.put("likes_count", likes);
        votes.put("dislikes_count", dislikes);
        // A single setValue replaces the film's whole node with the two counts.
        FirebaseDatabase.getInstance().getReference("films").child(String.valueOf(kinopoiskId)).setValue(votes);
    }

    @Test
    public void filmPageShowsTabsDescriptionBlurredPosterAndVotes() throws Exception {
        MainActivity main = Screens.startMain();
        // The counts are written before the page opens, so its first read already finds them.
        setVotes(1001, 2, 1);
        MainFilmFragment film = openFilm(main, 1001);

        assertTrue(Screens.texts(film.getView().findViewById(R.id.tabLayout)).containsAll(java.util.Arrays.asList(
                "Описание", "Смотреть", "Торренты", "Актёры", "Сиквелы и приквелы")));
        DescriptionFragment description = (DescriptionFragment) page(film, 0);
        assertEquals("Тихая гавань", description.titleView.getText().toString());
        // Year with country, genre and rating are joined into one text separated by line breaks.
        assertEquals("2019, Россия\nдрама\nКинопоиск: 8.1", description.infoView.getText().toString());
        assertEquals("Смотритель маяка принимает нежданных гостей.", description.descriptionView.getText().toString());
        assertEquals("2", description.likesView.getText().toString());
        assertEquals("1", description.dislikesView.getText().toString());
        BitmapDrawable blurred = (BitmapDrawable) description.posterBlurView.getDrawable();
        assertNotNull(blurred.getBitmap());
        assertNotNull(description.posterView.getDrawable());
        // the scroll effect (on by default) shrinks the page beside the shown one
        View next = (View) page(film, 1).getView().getParent();
        // With the effect on, a neighbouring page is scaled to 0.85 while the shown page stays at
        // 1.
        assertEquals(0.85f, next.getScaleX(), 0.001f);
        assertEquals(1f, ((View) description.getView().getParent()).getScaleX(), 0.001f);
    }

    @Test
    public void scrollEffectSwitchedOffLeavesPagesFlat() throws Exception {
        MainActivity main = Screens.startMain();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.settingsFragment, 0);
        Screens.settle(main, 300);
        // The effect starts on, so one click turns it off; the setting has to outlast the settings
        // screen to affect the film page opened next.
        Screens.shown(main).getView().findViewById(R.id.switch_scroll_effect).performClick();

        MainFilmFragment film = openFilm(main, 1001);
        // With the effect off, the neighbouring page keeps scale 1.
        assertEquals(1f, ((View) page(film, 1).getView().getParent()).getScaleX(), 0.001f);
    }

    @Test
    public void votesAreCountedPerFilmAndFollowNewVotes() throws Exception {
        MainActivity main = Screens.startMain();
        setVotes(1001, 3, 1);
        // Two films with different counts show that each page reads only its own node.
        setVotes(1002, 0, 5);
        DescriptionFragment second = (DescriptionFragment) page(openFilm(main, 1002), 0);
        assertEquals("0", second.likesView.getText().toString());
        assertEquals("5", second.dislikesView.getText().toString());

        // a like given in the player while the page is open
        FirebaseDatabase.getInstance().getReference("films").child("1002").child("likes_count")
                .setValue(ServerValue.increment(1));
        // The increment adds one to the 0 likes set above, so the open page should show 1 once its
        // listener has fired.
        Screens.settle(main, 200);
        assertEquals("1", second.likesView.getText().toString());

        // Opening film 1001 afterwards shows its own counts, untouched by the change made to 1002.
        DescriptionFragment first = (DescriptionFragment) page(openFilm(main, 1001), 0);
        assertEquals("3", first.likesView.getText().toString());
        assertEquals("1", first.dislikesView.getText().toString());
    }
}
