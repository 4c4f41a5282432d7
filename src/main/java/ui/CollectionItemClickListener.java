/*
 * Opens the film screen for a tapped item in one of two home-screen lists. The mode chosen at
 * construction selects the list: 0 reads topFilms from the HomeViewModel, and any other value
 * reads topSeries. The item at the tapped position supplies the id put into the navigation
 * arguments.
 */
package ui;

import android.os.Bundle;
import android.view.View;

import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ListFilmItem;

import listeners.ItemClickListener;

import navigation.NavigationUtil;

public final class CollectionItemClickListener implements ItemClickListener {

    /**
     * 0 selects topFilms; every other value selects topSeries.
     */
    public final int mode;
    public final HomeViewModel viewModel;

    public CollectionItemClickListener(HomeViewModel viewModelParam, int modeParam) {
        mode = modeParam;
        viewModel = viewModelParam;
    }

    @Override
    public final void onItemClick(View view, int pos) {
        switch (mode) {
            case 0: {
                Bundle args = new Bundle();
                // Positions below zero skip navigation. Otherwise the LiveData value must already
                // hold a Collection whose items cover pos, or the cast or the get throws.
                if (pos > -1) {
                    args.putInt(
                            "kinopoisk_id",
                            ((ListFilmItem) ((Collection) viewModel
                                    .topFilms
                                    .getValue())
                                    .getItems()
                                    .get(pos)).getKinopoiskId()
                    );
                    NavigationUtil.findController(view).navigate(
                            R.id.action_homeFragment_to_filmFragment,
                            args,
                            null
                    );
                }
                return;
            }
            // Both branches navigate with the same action, so series items also open the film
            // screen and differ only by the id passed.
            default: {
                Bundle args = new Bundle();
                if (pos > -1) {
                    args.putInt(
                            "kinopoisk_id",
                            ((ListFilmItem) ((Collection) viewModel
                                    .topSeries
                                    .getValue())
                                    .getItems()
                                    .get(pos)).getKinopoiskId()
                    );
                    NavigationUtil.findController(view).navigate(
                            R.id.action_homeFragment_to_filmFragment,
                            args,
                            null
                    );
                }
                return;
            }
        }
    }
}
