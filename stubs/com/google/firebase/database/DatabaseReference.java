// Plain stand-in for firebase-database's DatabaseReference (not served): a path ("films/123") in the
// in-memory tree of FirebaseDatabase; listeners are ValueEventListeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DatabaseReference {
    final FirebaseDatabase db;
    public final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    /**
     * No key check here; Firebase's child throws DatabaseException for keys holding '.', '#', '$',
     * '[' or ']'.
     */
    public DatabaseReference child(String key) {
        return new DatabaseReference(db, path + "/" + key);
    }

    public void addValueEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.put(listener, this);
        }
        deliver(listener);
    }

    /** Writes value here (null removes it; ServerValue.increment adds to the number stored). */
    public void setValue(Object value) {
        // Returns nothing, where Firebase's setValue gives a Task.
        List<Map.Entry<ValueEventListener, DatabaseReference>> toNotify;
        synchronized (db) {
            String[] keys = path.split("/");
            Map<String, Object> parent = db.root;
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = parent.get(keys[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    parent.put(keys[i], next);
                }
                parent = (Map<String, Object>) next;
            }
            String last = keys[keys.length - 1];
            if (value instanceof Map && ((Map) value).containsKey(".sv")) {
                Object old = parent.get(last);
                long delta = (Long) ((Map) ((Map) value).get(".sv")).get("increment");
                value = (old instanceof Number ? ((Number) old).longValue() : 0L) + delta;
            }
            if (value == null) {
                parent.remove(last);
            } else {
                parent.put(last, value);
            }
            // Every listener is told after any write at any path; Firebase fires only where the
            // data changed.
            toNotify = new ArrayList<>(db.listeners.entrySet());
        }
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : toNotify) {
            entry.getValue().deliver(entry.getKey());
        }
    }

    private void deliver(ValueEventListener listener) {
        Object value;
        synchronized (db) {
            value = copy(db.root);
            for (String key : path.split("/")) {
                value = value instanceof Map ? ((Map) value).get(key) : null;
            }
        }
        Object snapshotValue = value;
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onDataChange(new DataSnapshot(node.IndexedNode.from(new node.Node(snapshotValue)))));
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            result.put(entry.getKey(), copy(entry.getValue()));
        }
        return result;
    }
}
