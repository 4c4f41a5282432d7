// Plain stand-in for CascadingMenuPopup's delayed hover action (kind 1): closes the next open menu, then
// opens the hovered item's submenu.
package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class DelayedHoverAction implements Runnable {
    public final Object owner;
    public final CascadingMenuInfo next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public DelayedHoverAction(Object owner, CascadingMenuInfo next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            // Unlike appcompat, this close sets no close-immediately flag around it.
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
