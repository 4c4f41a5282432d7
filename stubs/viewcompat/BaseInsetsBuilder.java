// Shim over androidx.core's WindowInsetsCompat.Builder (its pre-29 form; the real builder picks its own).
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class BaseInsetsBuilder extends InsetsBuilder {
    public BaseInsetsBuilder(WindowInsetsCompat insets) {
        super(insets);
    }
}
