package app.relation;

import E0.e0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A sequel's or prequel's row; PersonAdapter fills in its views. */
public final class RelationViewHolder extends e0_2 {
    public TextView titleView;
    public ImageView posterView;

    public RelationViewHolder(View itemView) {
        super(itemView);
    }
}
