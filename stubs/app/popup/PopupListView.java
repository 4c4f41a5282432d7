// Shim over android.widget.ListView for appcompat's DropDownListView (package-private there): hover runnable, public drawable-state refresh.
package app.popup;

import android.content.Context;
import android.widget.ListView;

public class PopupListView extends ListView {
    public Runnable hoverRunnable;

    public PopupListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Ignores hoverRunnable, which makes DropDownListView skip.
        super.drawableStateChanged();
    }
}
