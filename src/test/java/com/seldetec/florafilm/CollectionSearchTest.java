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

/** J3 collection and J4 search. */
@RunWith(RobolectricTestRunner.class)
public class CollectionSearchTest {

    @Test
    public void collectionGridPagesAndOpens() throws Exception {
        MainActivity main = Screens.startMain();
        StartHomeTest.headerOf(StartHomeTest.section(StartHomeTest.screen(main), "Драма")).performClick();
        Screens.settle(main, 1000);
        View screen = StartHomeTest.screen(main);
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        System.out.println("TB " + Screens.texts(main.findViewById(R.id.toolbar)));
        System.out.println("GRID " + StartHomeTest.ids(grid) + " " + Screens.texts(grid));
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        Screens.settle(main, 1000);
        System.out.println("GRID " + StartHomeTest.ids(grid) + " " + Screens.texts(grid));
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        Screens.settle(main, 1000);
        System.out.println("GRID " + StartHomeTest.ids(grid) + " " + Screens.texts(grid));
        System.out.println("EMPTY " + screen.findViewById(R.id.emptyView).getVisibility());
        StartHomeTest.tap(grid, ((androidx.recyclerview.widget.GridLayoutManager) grid.getLayoutManager()).findFirstVisibleItemPosition() + 1);
        Screens.settle(main, 300);
        System.out.println("DEST " + main.navController.getCurrentDestination().getLabel() + " " + main.navController.getCurrentBackStackEntry().getArguments());
        Screens.settle(main, 1500);
        main.navController.navigate(R.id.collectionFragment);
        Screens.settle(main, 1000);
        screen = StartHomeTest.screen(main);
        System.out.println("EMPTY " + (screen.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE) + " " + Screens.texts(screen));
    }

    @Test
    public void searchFindsAndOpens() throws Exception {
        MainActivity main = Screens.startMain();
        StartHomeTest.screen(main).findViewById(R.id.search_button).performClick();
        Screens.settle(main, 300);
        View screen = StartHomeTest.screen(main);
        EditText input = screen.findViewById(R.id.search_input);
        input.setText("гавань");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(main, 1000);
        RecyclerView list = screen.findViewById(R.id.search_list);
        System.out.println("FOUND " + StartHomeTest.ids(list) + " " + Screens.texts(list));
        StartHomeTest.tap(list, 2);
        Screens.settle(main, 300);
        System.out.println("DEST " + main.navController.getCurrentDestination().getLabel() + " " + main.navController.getCurrentBackStackEntry().getArguments());
    }
}
