// Plain stand-in for jsoup's selector parse exception.
package app.parser;

public class ParseError extends IllegalStateException {
    public ParseError(String message) {
        super(message);
    }
}
