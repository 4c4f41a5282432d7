// Plain stand-in for androidx.core's OnApplyWindowInsetsListener over WindowInsetsData.
package viewcompat;

import android.view.View;

public interface ServiceDispatchable {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
