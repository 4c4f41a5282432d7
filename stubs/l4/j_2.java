// Plain stand-in for Firebase's FirebaseNetworkException (firebase-auth is not served).
package l4;

public class j_2 extends Exception {
    public j_2(String message) {
        super(message);
    }
}
