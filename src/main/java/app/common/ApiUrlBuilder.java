package app.common;

import java.util.Iterator;

/** String joining helpers: URLs from a base, an id and a suffix, and log or error texts. */
public final class ApiUrlBuilder {
    public static String build(Object id, String base, String... suffix) {
        return base + id + String.join("", suffix);
    }

    public static String concat(Object... parts) {
        return concatToBuilder(parts).toString();
    }

    public static StringBuilder concatToBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb;
    }

    public static StringBuilder startWith(int value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    /** A listener of an unexpected kind: takes it and gives the cast error. */
    public static RuntimeException toError(Iterator it) {
        return new ClassCastException(String.valueOf(it.next()));
    }
}
