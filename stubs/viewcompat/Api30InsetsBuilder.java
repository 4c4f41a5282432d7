// Shim over androidx.core's WindowInsetsCompat.Builder (its API 30 form; the real builder picks its own).
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class Api30InsetsBuilder extends InsetsBuilder {
    public Api30InsetsBuilder(WindowInsetsCompat insets) {
        super(insets);
    }
}
