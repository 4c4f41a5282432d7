/*
 * Feeds film rows to a RecyclerView in one of three layouts, chosen by the viewType given to the
 * constructor rather than by the per-position type that RecyclerView passes in. Callers put the
 * rows in data. For viewType 0 and 1 it is a Collection whose getItems list holds ListFilmItem
 * rows. For any other value it is a List of CollectionEntry. Every method casts data by that same
 * viewType, so data and viewType must agree.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.listing.FilmListViewHolder;
import app.model.CollectionEntry;

import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ListFilmItem;

import java.util.List;

public final class FilmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Untyped so that one class can carry either source. It must be set before the list is laid
     * out, since each method casts it according to viewType.
     */
    public Object data;
	public final int viewType;
	
	public FilmAdapter(int viewType) {
        this.viewType = viewType;
	}
	
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (this.viewType) {
            case 0: {
                // Inflating against parent without attaching gives the row the parent's layout
                // params, and RecyclerView attaches the row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_film_small, parent, false);
                return new FilmViewHolder(view);
            }
            case 1:
                View view = View.inflate(parent.getContext(), R.layout.movie_item_relation, null);
                return new ItemViewHolder(view);

            default:
                View view1 = View.inflate(parent.getContext(), R.layout.movie_item_relation, null);
                return new FilmListViewHolder(view1);
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (viewType) {
            case 0: {
                FilmViewHolder viewHolder = (FilmViewHolder) holder;
                ListFilmItem item = ((Collection) data).getItems().get(position);

                String title = item.getNameRu();

                // The title falls back from the Russian name to the original name and then to the
                // English name, treating both null and the literal text "null" as missing. For
                // example, nameRu "null", nameOriginal null and nameEn "Heat" shows "Heat". When
                // all three names are missing, the title is empty.
                if (title == null || title.equals("null")) title = item.getNameOriginal();
                if (title == null || title.equals("null")) title = item.getNameEn();

                viewHolder.titleView.setText(title == null || title.equals("null") ? "" : title);

                Picasso.get().load(item.getPosterUrlPreview()).into(viewHolder.posterView);

                // Both corner badges are hidden on every bind in this layout, so a recycled row
                // never shows a badge.
                viewHolder.leftBadge.setVisibility(View.GONE);
                viewHolder.rightBadge.setVisibility(View.GONE);
                break;
            }
            case 1: {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                String title;
                // Same fallback order as case 0, but here only the literal text "null" counts as
                // missing.
                if (!((Collection) data).getItems().get(position).getNameRu().equals("null")) {
                    title = ((Collection) data).getItems().get(position).getNameRu();
                } else {
                    title = ((Collection) data).getItems().get(position).getNameOriginal();
                }
                if (title.equals("null")) title = ((Collection) data).getItems().get(position).getNameEn();
                viewHolder.titleView.setText(title.equals("null") ? "" : title);
                Picasso.get().load(((Collection) data).getItems().get(position).getPosterUrlPreview()).into(viewHolder.posterView);
                break;
            }
            default: {
                FilmListViewHolder viewHolder = (FilmListViewHolder) holder;
                viewHolder.titleView.setText(((List<CollectionEntry>) data).get(position).title);
                Picasso.get().load(((List<CollectionEntry>) data).get(position).posterUrl).into(viewHolder.posterView);
                break;
            }

        }


    }

    @Override
    public final int getItemCount() {

        switch (viewType) {
            case 0: {
                // A null Collection or a null item list counts as zero rows.
                return ((Collection) data) == null || ((Collection) data).getItems() == null ? 0 : ((Collection) data).getItems().size();
            }
            case 1: {
                return ((Collection) data) == null ? 0 : ((Collection) data).getItems().size();
            }
            default:
                return ((List<CollectionEntry>) data).size();

        }


    }
}
