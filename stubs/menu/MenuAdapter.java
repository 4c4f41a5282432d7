// Shim over AppCompat's MenuWrapperICS: a framework Menu over a support menu.
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

public final class MenuAdapter extends MenuWrapperICS {
    public MenuAdapter(Context context, MenuModel menu) {
        super(context, menu);
    }
}
