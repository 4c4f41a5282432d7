// Shim over android.view.View.onApplyWindowInsets.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public final class ViewCompatApplier {
    public static WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
