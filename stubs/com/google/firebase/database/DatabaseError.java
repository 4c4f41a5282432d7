// Plain stand-in for the realtime database's DatabaseError (firebase-database is not served).
package com.google.firebase.database;

public final class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
