// Shim over kotlin.Unit (obfuscated name a5.k_2): a is Unit.INSTANCE.
package a5;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
