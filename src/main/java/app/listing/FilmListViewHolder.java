package app.listing;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldetec.florafilm.R;

/** A saved film's row of movie_item_relation: poster and title. */
public final class FilmListViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView posterView;

    public FilmListViewHolder(View itemView) {
        super(itemView);
        posterView = itemView.findViewById(R.id.preview);
        titleView = itemView.findViewById(R.id.title);
    }
}
