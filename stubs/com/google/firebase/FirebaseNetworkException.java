// Plain stand-in for Firebase's FirebaseNetworkException (firebase-auth is not served).
package com.google.firebase;

/**
 * Extends Exception directly; Firebase's extends FirebaseException.
 */
public class FirebaseNetworkException extends Exception {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
