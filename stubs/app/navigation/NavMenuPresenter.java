// Shim over Material's NavigationMenuPresenter: its adapter and menu as the item click handler (ClickDispatcher 2) uses them.
package app.navigation;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.internal.NavigationMenuPresenter;

public class NavMenuPresenter extends NavigationMenuPresenter {
    public NavMenuAdapter adapter;
    public MenuBuilder menu;

    public void updateMenuView() {
        updateMenuView(false);
    }
}
