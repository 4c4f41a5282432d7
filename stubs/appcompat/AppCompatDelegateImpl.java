// Plain stand-in for appcompat's AppCompatDelegateImpl (not public): mWindow is its window, checkCloseActionMenu
// closes the action menu.
package appcompat;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public final class AppCompatDelegateImpl {
    public Window mWindow;

    public void checkCloseActionMenu(MenuBuilder menu) {
        // AppCompat dismisses popups, calls onPanelClosed instead.
        menu.close();
    }
}
