/*
 * Row holder for a related film; the constructor only passes itemView on, so titleView and
 * posterView stay null until they are assigned.
 */
package app.relation;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A sequel's or prequel's row; PersonAdapter fills in its views. */
public final class RelationViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView posterView;

    public RelationViewHolder(View itemView) {
        super(itemView);
    }
}
