// Plain stand-in for NavigationUI's package-private helpers used by library-internal NavigationUI code:
// matchDestination (the destination or a parent has the id) and findBottomSheetBehavior.
package navhelpers;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class NavigationUiHelpers {
    /** Whether the destination or one of its parents has this id. */
    public static boolean matchDestination(int id, NavDestination destination) {
        for (NavDestination d = destination; d != null; d = d.getParent()) {
            if (d.getId() == id) return true;
        }
        return false;
    }

    /** The BottomSheetBehavior of the view or of its nearest parent in a CoordinatorLayout, or null. */
    public static BottomSheetBehavior<?> findBottomSheetBehavior(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior<?> b = ((CoordinatorLayout.LayoutParams) lp).getBehavior();
            return b instanceof BottomSheetBehavior ? (BottomSheetBehavior<?>) b : null;
        }
        ViewParent parent = view.getParent();
        return parent instanceof View ? findBottomSheetBehavior((View) parent) : null;
    }
}
