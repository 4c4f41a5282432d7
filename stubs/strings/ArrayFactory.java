// Shim over java.lang.StringBuilder as the build's string-concatenation helper (obfuscated name strings.ArrayFactory):
// builder starts a StringBuilder with two parts.
package strings;

public final class ArrayFactory {
    public static StringBuilder builder(String first, String second) {
        return new StringBuilder(String.valueOf(first)).append(second);
    }
}
