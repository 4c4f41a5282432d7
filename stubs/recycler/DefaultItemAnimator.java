// Shim over RecyclerView's DefaultItemAnimator; its pending lists are private, so queued holders are handed on here.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class DefaultItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();

    /**
     * This only ends the animation, while the library's private resetAnimation first restores the
     * default interpolator.
     */
    public void resetAnimation(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder h : mPendingRemovals) animateRemove(h);
        for (RecyclerView.ViewHolder h : mPendingAdditions) animateAdd(h);
        mPendingRemovals.clear();
        mPendingAdditions.clear();
        super.runPendingAnimations();
    }
}
