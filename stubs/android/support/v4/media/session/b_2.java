// Shim over library helpers: Kotlin's Result.throwOnFailure and NavigationUI's destination match and bottom-sheet lookup.
package android.support.v4.media.session;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class b_2 {
    public static void X(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Whether the destination or one of its parents has this id. */
    public static boolean F(int id, NavDestination destination) {
        for (NavDestination d = destination; d != null; d = d.getParent()) {
            if (d.getId() == id) return true;
        }
        return false;
    }

    /** The BottomSheetBehavior of the view or of its nearest parent in a CoordinatorLayout, or null. */
    public static BottomSheetBehavior<?> p(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior<?> b = ((CoordinatorLayout.LayoutParams) lp).getBehavior();
            return b instanceof BottomSheetBehavior ? (BottomSheetBehavior<?>) b : null;
        }
        ViewParent parent = view.getParent();
        return parent instanceof View ? p((View) parent) : null;
    }
}
