/*
 * Implementers receive both the row's view and its position, whereas RecyclerItemClickListener
 * passes only the position.
 */
package listeners;

import android.view.View;

/** A tap on a list row: the row's view and its adapter position. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
