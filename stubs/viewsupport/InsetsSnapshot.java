// Shim over AndroidX's WindowInsetsCompat, as the material insets listener sees it.
package viewsupport;

public final class InsetsSnapshot {
    public final InsetsImpl impl;

    public InsetsSnapshot(InsetsImpl impl) {
        this.impl = impl;
    }

    public int getSystemBottomInset() {
        return impl.insets.getSystemWindowInsetBottom();
    }
}
