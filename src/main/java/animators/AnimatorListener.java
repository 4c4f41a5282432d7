package animators;

import android.animation.AnimatorListenerAdapter;

/** Listener on a screen's Lottie animation (kind 12: the donate screen); it reacts to no event. */
public final class AnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
