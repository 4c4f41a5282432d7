// Shim over androidx.viewbinding.ViewBindings (obfuscated name a.a_2): r finds a child view by id.
package a;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    public static View r(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
