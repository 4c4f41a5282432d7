/*
 * Receives collection pages from the API and merges them into the fragment's FilmAdapter: the
 * first page becomes the adapter's data, and later pages are appended to its item list. After each
 * page or failure, the empty view is shown when the adapter holds no items.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import app.adapter.FilmAdapter;
import app.api.CollectionCallback;

import com.seldetec.florafilm.ui.fragments.collections.CollectionFragment;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;

import java.io.IOException;

/** Adds each loaded page to the collection grid; with nothing loaded, an empty or failed answer shows the empty view. */
public final class CallbackRecycler implements CollectionCallback {
    public final CollectionFragment fragment;
    public final int kind;

    public CallbackRecycler(CollectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCollection(Collection collection) {
        FilmAdapter adapter = fragment.getFilmAdapter();
        // Null data means no page has arrived yet; after that, data is cast to Collection and
        // grows in place.
        if (adapter.data == null) {
            adapter.data = collection;
        } else {
            ((Collection) adapter.data).getItems().addAll(collection.getItems());
        }
        adapter.notifyDataSetChanged();
        showEmptyIfNothing();
    }

    @Override
    public void onFailure(IOException exception) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
        }
        showEmptyIfNothing();
    }

    @Override
    public void onComplete() {
    }

    /**
     * Only ever shows the empty view and never hides it; skipped when the fragment's binding is
     * gone.
     */
    void showEmptyIfNothing() {
        if (fragment.getBinding() != null && fragment.getFilmAdapter().getItemCount() == 0) {
            ((View) fragment.getBinding().firstView).setVisibility(View.VISIBLE);
        }
    }
}
