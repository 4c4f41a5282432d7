// Shim over AndroidX's WindowInsetsCompat, as the app's insets listeners see it.
package compat;

import viewsupport.InsetsImpl;

public final class WindowInsetsCompat {
    public final InsetsImpl impl;

    public WindowInsetsCompat(InsetsImpl impl) {
        this.impl = impl;
    }
}
