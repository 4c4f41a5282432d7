// Plain stand-in for a library null check (obfuscated name i5.b_2): c throws when the value is null.
package i5;

public final class b_2 {
    public static void c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
