/*
 * Feeds person rows and filmography rows to a RecyclerView, with the layout, the holder and the
 * element type all fixed by the constructor argument. onCreateViewHolder inflates the layout and
 * finds the holder's views. onBindViewHolder casts both the holder and items.get(position) to the
 * matching pair, sets the text and hands the poster URL to Picasso. getItemCount reports the list
 * size. Because items is read again on every bind, replacing it only shows on screen after the
 * adapter is notified of the change.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.relation.RelationViewHolder;

import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.FilmRelation;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ListStaffItem;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.StaffFilmsItem;

import java.util.ArrayList;

/**
 * viewType is fixed per adapter and chooses the layout for every row. The viewType argument passed
 * to onCreateViewHolder is ignored. items must hold ListStaffItem for 0, StaffFilmsItem for 1 and FilmRelation for
 * any other value.
 */
public final class PersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final int viewType;
	/**
	 * Raw list whose element type must match viewType. For viewType 0 and 1, null is treated as an
	 * empty list.
	 */
	public ArrayList items;

	public PersonAdapter(int type) {
		viewType = type;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.person_item, parent, false);
                StaffViewHolder holder = new StaffViewHolder(view);
                // StaffViewHolder looks up no views itself, so its four views are found here right
                // after construction.
                holder.posterView = view.findViewById(R.id.poster);
                holder.nameRuView = view.findViewById(R.id.name_ru);
                holder.nameEnView = view.findViewById(R.id.name_en);
                holder.professionView = view.findViewById(R.id.profession);
                return holder;

            }
            case 1: {
            	View view = View.inflate(parent.getContext(), R.layout.movie_item_relation, null);
            	return new PreviewViewHolder(view);
            }

            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item_relation, parent, false);
                RelationViewHolder holder = new RelationViewHolder(view);
                holder.titleView = view.findViewById(R.id.title);
                holder.posterView = view.findViewById(2131362170);
                return holder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (viewType) {
            case 0: {
                StaffViewHolder viewHolder = (StaffViewHolder) holder;
                ListStaffItem item = (ListStaffItem) items.get(position);
                // An empty Russian name puts the English name in the main line, and the second
                // line also shows the English name when it is non-empty, so a person with only an
                // English name shows it on both lines. A profession of literal "null" shows as
                // empty.
                viewHolder.nameRuView.setText(item.getNameRu().isEmpty() ? item.getNameEn() : item.getNameRu());
                viewHolder.nameEnView.setText(!item.getNameEn().isEmpty() ? item.getNameEn() : "");
                viewHolder.professionView.setText(!item.getProfessionText().equals("null") ? item.getProfessionText() : "");
                Picasso.get().load(item.getPosterUrl()).into(viewHolder.posterView);
                break;
            }
            case 1: {
                // Here only the literal text "null" marks a name as missing. When both the Russian
                // and the English name are "null", the title is empty.
                PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
                // Russian title, falling back to the English one when it is missing
                viewHolder.titleView.setText(((StaffFilmsItem)items.get(position)).getNameRu().equals("null") ? ("null".equals(((StaffFilmsItem)items.get(position)).getNameEn()) ? "" : ((StaffFilmsItem)items.get(position)).getNameEn()) : ((StaffFilmsItem)items.get(position)).getNameRu());
                Picasso.get().load(((StaffFilmsItem)items.get(position)).getPosterUrlPreview()).into(viewHolder.posterView);
				break;
            }
            default:
                RelationViewHolder viewHolder = (RelationViewHolder) holder;
                Picasso.get().load (((FilmRelation) items.get(position)).getPosterUrlPreview()).into(viewHolder.posterView);
                // Relation rows treat an empty Russian name, not the text "null", as missing and
                // fall back to the English name.
                viewHolder.titleView.setText (((FilmRelation) items.get(position)).getNameRu().isEmpty() ? ((FilmRelation) items.get(position)).getNameEn() : ((FilmRelation) items.get(position)).getNameRu());
                break;
        }


    }

    @Override
    public final int getItemCount() {

        switch (viewType) {
            case 0: {
                return items == null ? 0 : items.size();
            }
            case 1: {
            	return items == null ? 0 : items.size();
            }
            default:
                return items.size();
        }

    }
}
