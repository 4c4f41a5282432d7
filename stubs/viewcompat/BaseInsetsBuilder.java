// Shim over androidx.core's WindowInsetsCompat.Builder (its pre-29 form; the real builder picks its own).
package viewcompat;

public class BaseInsetsBuilder extends InsetsBuilder {
    public BaseInsetsBuilder(WindowInsetsData insets) {
        super(insets);
    }
}
