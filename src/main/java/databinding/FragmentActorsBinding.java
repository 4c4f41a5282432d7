/*
 * Two final view references, set once in the constructor; nothing here inflates or finds views.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View holder of fragment_actors: the root frame and the cast list. */
public final class FragmentActorsBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public FragmentActorsBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
