// Shim over AndroidX's ViewCompat.requestApplyInsets.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewInsetsApi {
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
