// Plain stand-in for DrawerLayout's ViewDragCallback (private there): its drawer, edge and drag helper.
package app.drawer;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.drag.DragHelper;

public class DrawerDragCallback {
    public DrawerLayout drawer;
    public DragHelper dragHelper;
    public int gravity;
    /** Whether the drawer's children were sent a cancel for a peek (DrawerLayout keeps its own flag private). */
    public boolean childrenCanceledTouch;

    /** The drawer child on the given side (3 left, 5 right), or null. */
    public View findDrawer(int side) {
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View child = drawer.getChildAt(i);
            int g = GravityCompat.getAbsoluteGravity(((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity,
                    drawer.getLayoutDirection());
            // side is compared as given, so START or END never match; DrawerLayout's own lookup
            // resolves them first.
            if ((g & Gravity.HORIZONTAL_GRAVITY_MASK) == side) return child;
        }
        return null;
    }
}
