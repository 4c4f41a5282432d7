// Shim over Material's private NavigationMenuAdapter: checking an item hands on to the presenter's public setCheckedItem.
package app.navigation;

import androidx.appcompat.view.menu.MenuItemImpl;

public class NavMenuAdapter {
    public final NavMenuPresenter presenter;
    /**
     * Never read here, unlike Material's, which pauses updates.
     */
    public boolean updateSuspended;

    public NavMenuAdapter(NavMenuPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCheckedItem(MenuItemImpl item) {
        presenter.setCheckedItem(item);
    }
}
