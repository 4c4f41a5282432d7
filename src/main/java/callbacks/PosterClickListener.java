/*
 * Turns a tap on a related-film row into navigation to the film screen.
 */
package callbacks;

import android.os.Bundle;

import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.fragments.sequels.SequelsPrequelsFragment;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.FilmRelation;

import listeners.RecyclerItemClickListener;
import navigation.NavigationUtil;

/** A tapped sequel or prequel opens its film page. */
public final class PosterClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final SequelsPrequelsFragment fragment;

    public PosterClickListener(SequelsPrequelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        Bundle args = new Bundle();
        // position indexes adapter.items, so that list must match what the grid shows. The film id
        // goes under kinopoisk_id, the same key ActorFilmsFragment reads its id from.
        args.putInt("kinopoisk_id", ((FilmRelation) fragment.adapter.items.get(position)).getFilmId());
        NavigationUtil.findController(fragment.recyclerView).navigate(R.id.filmFragment, args, null);
    }
}
