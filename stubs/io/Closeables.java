// Plain stand-in for a library close helper: close closes the given object.
package io;

public final class Closeables {
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
