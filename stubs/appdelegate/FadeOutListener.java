// Plain stand-in for AppCompat's action-mode fade-out listener: at the end of the fade it hides the action-mode view.
package appdelegate;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class FadeOutListener extends ViewPropertyAnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public FadeOutListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Only hides the view; AppCompat also drops its fade animator.
     */
    @Override
    public void onAnimationEnd(View view) {
        view.setVisibility(View.GONE);
    }
}
