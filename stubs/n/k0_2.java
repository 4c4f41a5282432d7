// Shim over appcompat's DrawableUtils (obfuscated name n.k0_2): c is parseTintMode.
package n;

import android.graphics.PorterDuff;

import androidx.appcompat.widget.DrawableUtils;

public final class k0_2 {
    public static PorterDuff.Mode c(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
