// Plain stand-in for the realtime database's ValueEventListener (firebase-database is not served): onDataChange
// gets the data at the listened path, onCancelled an error.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
