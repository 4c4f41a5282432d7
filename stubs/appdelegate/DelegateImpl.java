// Plain stand-in for AppCompat's AppCompatDelegateImpl (delegate internals, not rebuilt): the action-mode state
// that its action-mode callback reads and clears.
package appdelegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import viewsupport.PropertyAnimator;

public class DelegateImpl {
    public Window window;
    public ViewGroup subDecor;
    public Object actionMode;
    public View actionModeView;
    public Object actionModePopup;
    public Runnable showActionModePopup;
    public PropertyAnimator fadeAnimator;

    /** The delegate keeps no back callback of its own here. */
    public void updateBackCallbackState() {
    }
}
