package database;

import common.LogSink;

/**
 * Receives data changes, or an error when listening is cancelled.
 */
public interface EventListener {
    public void onDataChange(CacheType data);

    public void onCancelled(LogSink error);
}
