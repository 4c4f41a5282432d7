package app.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableCallback;

/**
 * One-shot pre-draw listener that passes the callback's expanded flag to the behavior just before
 * the view is next drawn.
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
        // Removed first, so this runs for a single pre-draw pass whatever the check below decides.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        // Applies the expanded state only if the behavior is still in the state it was registered for.
        if (expandableBehavior.a == this.expandState) {
            ExpandableCallback expandableCallback = this.expandCallback;
            ExpandableCallback expandableCallback2 = expandableCallback;
            // The callback must be a FloatingActionButton, or this cast throws.
            boolean expanded = ((FloatingActionButton) expandableCallback).o.a;
            boolean z = false;
            expandableBehavior.w((View) expandableCallback2, view, expanded, z);
        }
        // Returning false cancels this drawing pass, so the frame is drawn again with the new
        // state.
        return false;
    }
}
