package app.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableCallback;

/**
 * One-shot pre-draw listener. The behavior applies the callback's expanded flag itself: its state
 * and onExpandedStateChange are not public.
 */
public final class ExpandOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final int expandState;
    public final ExpandableCallback expandCallback;
    public final View view;

    public ExpandOnPreDraw(ExpandableBehavior expandableBehavior, View view, int i, ExpandableCallback expandableCallback) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.expandState = i;
        this.expandCallback = expandableCallback;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = this.view;
        // Removed first, so this runs for a single pre-draw pass.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning false cancels this drawing pass, so the frame is drawn again.
        return false;
    }
}
