// Stand-in for the shrinker's unboxed-enum helper: such enums are held as ordinal + 1.
package app.values;

public final class EnumUnboxingUtility {
    public static int ordinal(int value) {
        return value - 1;
    }
}
