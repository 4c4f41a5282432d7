// Plain stand-in for RecyclerView's FastScroller fade state: its animator and animation state.
package app.recycler;

import android.animation.ValueAnimator;

public class ScrollbarController {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
}
