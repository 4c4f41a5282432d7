/*
 * Callback contract that receives a DataSnapshot when data changes, or a LogSink when the listen
 * is cancelled.
 */
package database;

import common.LogSink;

public interface EventListener {
    public void onDataChange(DataSnapshot data);

    public void onCancelled(LogSink error);
}
