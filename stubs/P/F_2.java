// Shim over androidx.core's ViewCompat background-tint members (obfuscated name P.F_2).
package P;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class F_2 {
    public static ColorStateList g(View view) {
        return ViewCompat.getBackgroundTintList(view);
    }

    public static PorterDuff.Mode h(View view) {
        return ViewCompat.getBackgroundTintMode(view);
    }

    public static void q(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }

    public static void r(View view, PorterDuff.Mode mode) {
        ViewCompat.setBackgroundTintMode(view, mode);
    }
}
