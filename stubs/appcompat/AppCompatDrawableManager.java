// Plain stand-in for appcompat's AppCompatDrawableManager (its tint members are not public): get() the shared
// manager, getTintList its per-drawable tint lookup (none registered here), tintDrawable tints a drawable.
package appcompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintInfo;

public final class AppCompatDrawableManager {
    private static final AppCompatDrawableManager INSTANCE = new AppCompatDrawableManager();

    public static AppCompatDrawableManager get() {
        return INSTANCE;
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.mHasTintList || tint.mHasTintMode) {
            // Uses the drawable's tint and ignores state; AppCompat sets a color filter for the
            // state's color.
            drawable.setTintList(tint.mHasTintList ? tint.mTintList : null);
            drawable.setTintMode(tint.mHasTintMode ? tint.mTintMode : PorterDuff.Mode.SRC_IN);
        } else {
            drawable.clearColorFilter();
        }
    }

    public ColorStateList getTintList(Context context, int resId) {
        return null;
    }
}
