// Shim over AndroidX's SupportMenu (the menu type that AppCompat wraps).
package menu;

import androidx.core.internal.view.SupportMenu;

public interface MenuModel extends SupportMenu {
}
