// Plain stand-in for firebase-auth's FirebaseAuth (not served): no account is signed in; c holds its
// id-token listeners.
package com.google.firebase.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public final List c = new CopyOnWriteArrayList();

    /**
     * Needs no FirebaseApp; Firebase's throws without one.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
