/*
 * Opens the "Драма" collection from the home screen's section header, pages its grid to the end
 * and opens a film. It then checks the collection screen when no name is given, and runs a search
 * whose results open a film and are still there after going back. Data loads are awaited through
 * adapter counts; navigation is given fixed settle times.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldetec.florafilm.ui.activities.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A named collection and the search. */
@RunWith(RobolectricTestRunner.class)
public class CollectionSearchTest {

    @Test
    public void collectionGridPagesAndOpens() throws Exception {
        MainActivity main = Screens.startMain();
        // section and headerOf, from StartHomeTest, pick the home section titled "Драма", and
        // clicking its header navigates to the collection screen.
        StartHomeTest.headerOf(StartHomeTest.section(StartHomeTest.screen(main), "Драма")).performClick();
        Screens.settle(main, 300);
        assertEquals(R.id.collectionFragment, main.navController.getCurrentDestination().getId());
        // The collection's name also becomes the action bar title.
        assertEquals("Драма", main.getSupportActionBar().getTitle());
        View screen = StartHomeTest.screen(main);
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // The first load brings at least ten films; scrolling to the end then brings the rest.
        Screens.waitFor(main, () -> grid.getAdapter().getItemCount() >= 10);
        assertEquals("Участок", Screens.texts(grid).get(0));
        StartHomeTest.scrollToEnd(main, grid);
        Screens.waitFor(main, () -> grid.getAdapter().getItemCount() == 19);
        // both pages: all 19 dramas, best rated first
        List<Integer> ids = StartHomeTest.ids(grid);
        assertEquals(19, ids.size());
        assertEquals(List.of(3001, 1005, 1018), ids.subList(0, 3));
        assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());
        // Tapping row 17 must open the film at index 17 of the listed ids.
        Screens.tap(grid, 17);
        StartHomeTest.assertOpened(main, R.id.filmFragment, ids.get(17));
        // without a collection name there is nothing to load: the empty view shows
        Screens.settle(main, 1500);
        main.navController.navigate(R.id.collectionFragment);
        Screens.settle(main, 500);
        screen = StartHomeTest.screen(main);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyView).getVisibility());
        assertTrue(Screens.texts(screen).contains("Ничего не найдено"));
        // The grid's adapter stays empty while the empty view shows "Ничего не найдено".
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void searchFindsAndOpens() throws Exception {
        MainActivity main = Screens.startMain();
        StartHomeTest.screen(main).findViewById(R.id.search_button).performClick();
        Screens.settle(main, 300);
        View screen = StartHomeTest.screen(main);
        EditText input = screen.findViewById(R.id.search_input);
        input.setText("гавань");
        // Sending the IME search action to the input starts the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = screen.findViewById(R.id.search_list);
        Screens.waitFor(main, () -> list.getAdapter().getItemCount() > 0);
        // Three films match "гавань", listed as ids 1001, 1002 and 1003; row 2 opens 1003.
        assertEquals(List.of(1001, 1002, 1003), StartHomeTest.ids(list));
        assertEquals(List.of("Тихая гавань", "Тихая гавань 2", "Тихая гавань 3"), Screens.texts(list));
        Screens.tap(list, 2);
        StartHomeTest.assertOpened(main, R.id.filmFragment, 1003);
        // coming back, the films found are still listed under the word
        screen = StartHomeTest.back(main);
        assertEquals("гавань", ((EditText) screen.findViewById(R.id.search_input)).getText().toString());
        assertEquals(List.of(1001, 1002, 1003), StartHomeTest.ids(screen.findViewById(R.id.search_list)));
    }
}
