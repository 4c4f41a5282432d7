// Shim over AndroidX's WindowInsetsCompat: the insets of a type mask.
package viewsupport;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import graphics.InsetsPadding;

public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public InsetsPadding getInsets(int typeMask) {
        Insets i = insets.getInsets(typeMask);
        return new InsetsPadding(i.left, i.top, i.right, i.bottom);
    }
}
