// Shim over AndroidX's OnApplyWindowInsetsListener, with insets as compat.WindowInsetsCompat.
package compat;

import android.view.View;

public interface ServiceDispatchable {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
