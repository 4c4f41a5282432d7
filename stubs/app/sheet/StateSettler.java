// Plain stand-in for BottomSheetBehavior's SettleRunnable: its behaviour, view, drag helper and target state.
package app.sheet;

import android.view.View;

import app.drag.DragHelper;
import app.ui.tasks.RunnableTask;

public class StateSettler {
    public Object behavior;
    public View view;
    public DragHelper dragHelper;
    public int targetState;
    public boolean pending;

    /** Posts one more settling step for the target state, unless one is already posted. */
    public void settle(int state) {
        targetState = state;
        if (!pending && view != null) {
            pending = true;
            view.postOnAnimation(new RunnableTask(this, 1));
        }
    }
}
