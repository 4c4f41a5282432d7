// Plain stand-in for androidx.core's ListViewAutoScrollHelper state (private there).
package app.scroll;

import android.widget.ListView;

import app.popup.PopupListView;

public class AutoScroller {
    public PopupListView target;
    public ListView listView;
    public final ScrollState scroller = new ScrollState();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    /** Whether there is a direction to scroll in and the list can still scroll that way. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
