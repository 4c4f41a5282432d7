// Shim over appcompat's R.styleable (obfuscated name g.a_2): A is ViewBackgroundHelper.
package g;

public final class a_2 {
    public static final int[] A = androidx.appcompat.R.styleable.ViewBackgroundHelper;
}
