// Shim over androidx.core.view.WindowInsetsCompat (final, so wrapped).
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsData {
    public final WindowInsetsCompat impl;

    public WindowInsetsData(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public static WindowInsetsData wrap(View view, WindowInsets insets) {
        return new WindowInsetsData(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public int getSystemWindowInsetLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    public WindowInsets toWindowInsets() {
        return impl.toWindowInsets();
    }
}
