// Plain stand-in for DefaultItemAnimator's batch runners (kind 0 moves, 1 changes, 2 additions): each view is animated back to rest.
package app.recycler;

import android.view.View;

import java.util.ArrayList;

public class PendingRunner implements Runnable {
    public final ListItemAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public PendingRunner(Object animator, Object batch, int kind) {
        this.animator = (ListItemAnimator) animator;
        this.batch = (ArrayList) batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object item : batch) {
            if (kind == 0) {
                rest(((MoveInfo) item).holder.itemView, animator.moveDuration);
            } else if (kind == 1) {
                ChangeInfo change = (ChangeInfo) item;
                // Skips old holders and all start and finish dispatches, which DefaultItemAnimator
                // makes for every change.
                if (change.newHolder != null) rest(change.newHolder.itemView, animator.changeDuration);
            } else {
                rest(((RecyclerViewHolder) item).itemView, animator.getAddDuration());
            }
        }
        batch.clear();
        (kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList).remove(batch);
    }

    private static void rest(View view, long duration) {
        view.animate().translationX(0).translationY(0).alpha(1).setDuration(duration).start();
    }
}
