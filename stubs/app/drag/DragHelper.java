// Shim over androidx.customview's ViewDragHelper (wrapped: its constructor is private).
package app.drag;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class DragHelper {
    public final ViewDragHelper helper;
    public final int edgeSize;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
        this.edgeSize = helper.getEdgeSize();
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }

    public boolean smoothSlideTo(View view, int left, int top) {
        return helper.smoothSlideViewTo(view, left, top);
    }

    /** Only the idle state (0) is set from outside: abort() ends any drag or settle and goes idle. */
    public void setDragState(int state) {
        // Other states are ignored here; ViewDragHelper's own setDragState stores any state and
        // reports it.
        if (state == ViewDragHelper.STATE_IDLE) helper.abort();
    }
}
