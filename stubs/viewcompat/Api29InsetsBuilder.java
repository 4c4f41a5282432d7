// Shim over androidx.core's WindowInsetsCompat.Builder (its API 29 form; the real builder picks its own).
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class Api29InsetsBuilder extends InsetsBuilder {
    public Api29InsetsBuilder(WindowInsetsCompat insets) {
        super(insets);
    }
}
