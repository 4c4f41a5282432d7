// Shim over AndroidX's ViewPropertyAnimatorCompat.
package viewsupport;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * alpha and setListener return void; ViewPropertyAnimatorCompat's return itself.
 */
public final class PropertyAnimator {
    public final ViewPropertyAnimatorCompat animator;

    public PropertyAnimator(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public void cancel() {
        animator.cancel();
    }

    public void alpha(float value) {
        animator.alpha(value);
    }

    public void setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
    }
}
