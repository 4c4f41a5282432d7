// Plain stand-in for a library handle type that TypedCursor only tests for null.
package app.core;

public interface Handle {
}
