// Plain stand-in for appcompat's ToolbarActionBar menu host: its window callback and toolbar menu.
package app.toolbar;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuHost {
    public Window.Callback windowCallback;
    public Toolbar toolbar;

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
