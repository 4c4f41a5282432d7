// Shim over AndroidX's WindowInsetsCompat, as the insets listeners of the first commit see it.
package compat;

import viewsupport.InsetsImpl;

public final class WindowInsetsCompat {
    public final InsetsImpl impl;

    public WindowInsetsCompat(InsetsImpl impl) {
        this.impl = impl;
    }
}
