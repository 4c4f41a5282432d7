// Shim over androidx.core's WindowInsetsCompat.Builder.
package viewcompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsBuilder {
    public final WindowInsetsCompat.Builder builder;

    public InsetsBuilder(WindowInsetsData insets) {
        builder = new WindowInsetsCompat.Builder(insets.impl);
    }

    public void setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public WindowInsetsData build() {
        return new WindowInsetsData(builder.build());
    }
}
