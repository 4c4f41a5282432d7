// Plain stand-in for the realtime database's DatabaseException (firebase-database is not served).
package s4;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
