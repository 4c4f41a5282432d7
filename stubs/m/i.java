// Plain stand-in for appcompat's MenuBuilder.Callback: v is onMenuItemSelected, a onMenuModeChange.
package m;

import android.view.MenuItem;

public interface i {
    boolean v(k_2 menu, MenuItem item);

    void a(k_2 menu);
}
