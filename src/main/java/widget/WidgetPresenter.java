/*
 * Turns a tapped grid position into navigation to the film page, passing the film's id under
 * "kinopoisk_id", which the tests read back from the opened page's arguments.
 */
package widget;

import android.os.Bundle;
import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.fragments.collections.CollectionFragment;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;

import listeners.RecyclerItemClickListener;

import navigation.NavigationUtil;

/** Reacts for its target, by kind. Kind 17: a tapped film of the collection grid opens its page. */
public final class WidgetPresenter implements RecyclerItemClickListener.OnItemClickListener {
    public final Object target;
    public final int kind;

    public WidgetPresenter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position) {
        // RecyclerItemClickListener can pass -1 for a row that has no adapter position; such taps
        // are dropped.
        if (position < 0) return;
        CollectionFragment fragment = (CollectionFragment) target;
        // target must be a CollectionFragment whose adapter data is a Collection.
        Collection collection = (Collection) fragment.getFilmAdapter().data;
        Bundle args = new Bundle();
        args.putInt("kinopoisk_id", collection.getItems().get(position).getKinopoiskId());
        NavigationUtil.findController(fragment.recyclerView).navigate(R.id.filmFragment, args, null);
    }
}
