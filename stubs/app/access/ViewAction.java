// Stand-in for AndroidX's AccessibilityViewCommand as BottomSheetBehavior's state actions use it.
package app.access;

import android.view.View;

public interface ViewAction {
    boolean perform(View child);
}
