package util;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import common.SyncLock;

import io.Closeables;

public final class Closer {
    public final SyncLock lock = new SyncLock();
    public volatile boolean closed;
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();

    /**
     * A null argument is ignored.
     */
    public static void closeOrRethrow(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            Closeables.close(closeable);
            return;
        }
        catch (Exception exception) {
            // A failure to close is rethrown unchecked, so callers don't have to declare it.
            throw new RuntimeException(exception);
        }
    }
}
