/*
 * closeOrRethrow closes an AutoCloseable through Closeables, ignores null, and wraps any Exception
 * it catches in a RuntimeException.
 */
package util;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import io.Closeables;

public final class Closer {
    public final Object lock = new Object();
    public volatile boolean closed;
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();

    public static void closeOrRethrow(AutoCloseable closeable) {
        // Null is a no-op, so callers can pass optional resources without checking them first.
        if (closeable == null) {
            return;
        }
        try {
            Closeables.close(closeable);
            return;
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
