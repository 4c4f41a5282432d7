// Plain stand-in for CascadingMenuPopup's delayed hover action (kind 1): closes the next open menu, then
// opens the hovered item's submenu.
package H1;

public final class a_2 implements Runnable {
    public final Object owner;
    public final m.d_2 next;
    public final m.m_2 item;
    public final m.k_2 menu;
    public final int kind;

    public a_2(Object owner, m.d_2 next, m.m_2 item, m.k_2 menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
