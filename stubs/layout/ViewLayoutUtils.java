// Shim over Material's ViewUtils.isLayoutRtl: whether a view lays out right to left.
package layout;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewLayoutUtils {
    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
