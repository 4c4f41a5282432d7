// Plain stand-in for jsoup's StringUtil builder pool and whitespace test.
package app.text;

public final class StringPool {
    public static StringBuilder borrow() {
        // Always new; jsoup reuses pooled builders.
        return new StringBuilder();
    }

    public static String release(StringBuilder sb) {
        return sb.toString();
    }

    public static boolean isWhitespace(int c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r';
    }
}
