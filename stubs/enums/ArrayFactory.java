// Plain stand-in for a Kotlin enum's values() helper: create(n) gives an array of n slots.
package enums;

public final class ArrayFactory {
    public static Object[] create(int size) {
        return new Object[size];
    }
}
