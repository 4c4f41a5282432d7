// Plain stand-in for jsoup's Validate (its notNull check, used by TypedCursor's token reader).
package app.parser;

public final class Validate {
    public static void notNull(Object value) {
        if (value == null) throw new IllegalArgumentException("Object must not be null");
    }
}
