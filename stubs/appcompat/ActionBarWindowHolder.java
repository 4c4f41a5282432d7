// Plain stand-in for appcompat's ToolbarActionBar menu state: its window callback and decor toolbar.
package appcompat;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ActionBarWindowHolder {
    public Window.Callback windowCallback;
    public Decor decorToolbar;

    /** The decor toolbar wrapper and the Toolbar it wraps. */
    public static final class Decor {
        public Toolbar toolbar;
    }
}
