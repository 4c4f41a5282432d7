// Plain stand-in for AppCompat's SupportActionModeWrapper.CallbackWrapper (action-mode internals, not rebuilt):
// the framework callback, its context and one menu wrapper per menu.
package actionmode;

import modes.ActionModeAdapter;
import modes.ActionModeBase;

public final class CallbackWrapper {
    public Object callback;
    public Object context;
    public Object menus;

    public ActionModeAdapter getWrapper(ActionModeBase mode) {
        // A new adapter each call; AppCompat reuses one per mode.
        return new ActionModeAdapter((android.content.Context) context, mode);
    }
}
