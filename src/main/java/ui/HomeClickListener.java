/*
 * Click handler for home-screen buttons; the mode fixed at construction picks the destination.
 * Mode 0 opens search with no arguments. Modes 1 to 5 and the default open the collection screen
 * with a fixed title under the collection key. Navigation uses the controller found from the
 * fragment's binding root rather than from the clicked view.
 */
package ui;

import android.os.Bundle;
import android.view.View;

import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.fragments.home.HomeFragment;

import navigation.NavigationUtil;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * 0 selects search, 1 through 5 each select a collection title, and any other value falls to
     * the last title.
     */
    public final int mode;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment frag, int modeParam) {
        mode = modeParam;
        fragment = frag;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The controller is resolved from the fragment's root view, so where the clicked
                // view sits in the hierarchy does not matter. The binding must still be set when
                // the click arrives.
                NavigationUtil.findController(fragment.binding.root).navigate(
                        R.id.action_homeFragment_to_searchFragment,
                        null,
                        null
                );
                return;
            case 1: {
                Bundle args = new Bundle();
                // The title string is the only thing that distinguishes the collection screens,
                // since modes 1 to 5 and the default all use the same action.
                args.putString("collection", "Фильмы/сериалы");
                NavigationUtil.findController(this.fragment.binding.root).navigate(R.id.action_homeFragment_to_collectionFragment, args, null);
                return;
            }
            case 2: {
                Bundle args = new Bundle();
                args.putString("collection", "Фильмы");
                NavigationUtil.findController(this.fragment.binding.root).navigate(R.id.action_homeFragment_to_collectionFragment, args, null);
                return;
            }
            case 3: {
                Bundle args = new Bundle();
                args.putString("collection", "Сериалы");
                NavigationUtil.findController(this.fragment.binding.root).navigate(R.id.action_homeFragment_to_collectionFragment, args, null);
                return;
            }
            case 4: {
                Bundle args = new Bundle();
                args.putString("collection", "Мультфильмы");
                NavigationUtil.findController(this.fragment.binding.root).navigate(R.id.action_homeFragment_to_collectionFragment, args, null);
                return;
            }
            case 5: {
                Bundle args = new Bundle();
                args.putString("collection", "Драма");
                NavigationUtil.findController(this.fragment.binding.root).navigate(R.id.action_homeFragment_to_collectionFragment, args, null);
                return;
            }
            // Any mode above 5, or any negative mode, ends here.
            default: {
                Bundle args = new Bundle();
                args.putString("collection", "Детям");
                NavigationUtil.findController(this.fragment.binding.root).navigate(R.id.action_homeFragment_to_collectionFragment, args, null);
                return;
            }
        }
    }
}
