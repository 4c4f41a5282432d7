// Plain stand-in for the Firebase realtime database client (firebase-database is not served): one tree of
// values (maps by key) kept in memory for the process. Listeners get the value at their path, on the main
// thread, when added and after each change.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    final Map<String, Object> root = new LinkedHashMap<>();
    final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();

    /**
     * Needs no FirebaseApp; Firebase's throws without a default one.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
