// Shim over Material's BottomSheetBehavior for its insets listener: Material 1.4.0 keeps these inset flags (o, p, q:
// pad bottom/left/right; s, t, u: margin left/right/top) and values (v: bottom inset, w: top inset, m: gesture
// bottom inset) private with no public accessor, so the shim holds them; P() re-applies the peek height.
package sheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    /**
     * The library never reads these fields; its own private copies drive the layout.
     */
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int v;
    public int w;
    public int m;

    public void P() {
        setPeekHeight(getPeekHeight(), false);
    }
}
