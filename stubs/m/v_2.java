// Plain stand-in for appcompat's MenuPresenter.Callback: b is onCloseMenu, l onOpenSubMenu.
package m;

public interface v_2 {
    void b(k_2 menu, boolean allMenusAreClosing);

    boolean l(k_2 subMenu);
}
