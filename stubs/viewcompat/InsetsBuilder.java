// Shim over androidx.core's WindowInsetsCompat.Builder.
package viewcompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * setSystemWindowInsets returns void here; WindowInsetsCompat.Builder's returns the builder.
 */
public class InsetsBuilder {
    public final WindowInsetsCompat.Builder builder;

    public InsetsBuilder(WindowInsetsCompat insets) {
        builder = new WindowInsetsCompat.Builder(insets);
    }

    public void setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public WindowInsetsCompat build() {
        return builder.build();
    }
}
