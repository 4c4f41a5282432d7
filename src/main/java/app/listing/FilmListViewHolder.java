package app.listing;

import E0.e0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldetec.florafilm.R;

/** A saved film's row of movie_item_relation: poster and title. */
public final class FilmListViewHolder extends e0_2 {
    public final TextView titleView;
    public final ImageView posterView;

    public FilmListViewHolder(View itemView) {
        super(itemView);
        posterView = itemView.findViewById(R.id.preview);
        titleView = itemView.findViewById(R.id.title);
    }
}
