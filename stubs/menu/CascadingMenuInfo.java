// Plain stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (not public): menu is the shown menu.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public final class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
