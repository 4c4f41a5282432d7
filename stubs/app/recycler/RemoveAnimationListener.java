// Shim over DefaultItemAnimator's remove-animation listener (an AnimatorListenerAdapter).
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final ListItemAnimator animator;
    public final RecyclerViewHolder holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    public RemoveAnimationListener(ListItemAnimator animator, RecyclerViewHolder holder, ViewPropertyAnimator animation,
            View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator a) {
        animator.dispatchRemoveStarting(holder);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        animator.dispatchRemoveFinished(holder);
        // DefaultItemAnimator then calls dispatchFinishedWhenDone to report when all animations
        // end; this does not.
        animator.runningRemovals.remove(holder);
    }
}
