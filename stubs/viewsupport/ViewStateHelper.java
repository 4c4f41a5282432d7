// Shim over AndroidX's ViewCompat: animate() and the per-view animator registry.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewStateHelper {
    /**
     * Nothing fills this registry; ViewCompat.animate keeps its own per-view animator map instead.
     */
    public static final WeakHashMap registry = new WeakHashMap();

    public static PropertyAnimator animate(View view) {
        return new PropertyAnimator(ViewCompat.animate(view));
    }
}
