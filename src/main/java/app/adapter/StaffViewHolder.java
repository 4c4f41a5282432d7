/*
 * Plain holder for one person row. Its four view fields stay null until
 * PersonAdapter.onCreateViewHolder assigns them after construction.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class StaffViewHolder extends RecyclerView.ViewHolder {
    public ImageView posterView;
    public TextView nameRuView;
    public TextView nameEnView;
    public TextView professionView;

    public StaffViewHolder(View itemView) {
        super(itemView);
    }
}
