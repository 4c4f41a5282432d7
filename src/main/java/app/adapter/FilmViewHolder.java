/*
 * Holds the poster, the two corner badge images and the title text of one small film row, looked
 * up once when the row is created so that FilmAdapter can bind it without searching the view tree
 * again.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldetec.florafilm.R;

public final class FilmViewHolder extends RecyclerView.ViewHolder {
    public final ImageView posterView;
    public final ImageView leftBadge;
    public final ImageView rightBadge;
    public final TextView titleView;

    public FilmViewHolder(View itemView) {
        super(itemView);
        posterView = itemView.findViewById(2131362168);
        leftBadge = itemView.findViewById(R.id.left_top_icon);
        rightBadge = itemView.findViewById(R.id.right_top_icon);
        titleView = itemView.findViewById(2131362535);
    }

}
