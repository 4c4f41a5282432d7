// Plain stand-in for appcompat's AppCompatDrawableManager (its tint members are not public): a() the shared
// manager, a.f its per-drawable tint lookup (none registered here), e tints a drawable.
package n;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class u_2 {
    private static final u_2 INSTANCE = new u_2();
    public final Lookup a = new Lookup();

    public static u_2 a() {
        return INSTANCE;
    }

    public static void e(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.d || tint.c) {
            drawable.setTintList(tint.d ? tint.a : null);
            drawable.setTintMode(tint.c ? tint.b : PorterDuff.Mode.SRC_IN);
        } else {
            drawable.clearColorFilter();
        }
    }

    public static final class Lookup {
        public ColorStateList f(Context context, int resId) {
            return null;
        }
    }
}
