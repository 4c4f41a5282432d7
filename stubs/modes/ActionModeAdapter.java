// Shim over AppCompat's SupportActionModeWrapper: a framework ActionMode over a support one.
package modes;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public final class ActionModeAdapter extends SupportActionModeWrapper {
    public ActionModeAdapter(Context context, ActionModeBase mode) {
        super(context, mode);
    }
}
