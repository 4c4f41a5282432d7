// Shim over AndroidX's OnApplyWindowInsetsListener, with insets as InsetsSnapshot.
package viewsupport;

import android.view.View;

public interface ServiceDispatchable {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
