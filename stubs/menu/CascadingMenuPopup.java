// Plain stand-in for appcompat's CascadingMenuPopup (not public): mSubMenuHoverHandler is its handler,
// mShowingMenus the shown menus (CascadingMenuInfo).
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class CascadingMenuPopup {
    public final Handler mSubMenuHoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList mShowingMenus = new ArrayList();
}
