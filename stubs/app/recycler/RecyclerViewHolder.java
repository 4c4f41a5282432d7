// Shim over RecyclerView.ViewHolder; isRemoved is package-private there, so a holder without an adapter position counts as removed.
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isRemoved() {
        return getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION;
    }
}
