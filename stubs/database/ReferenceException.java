// Plain stand-in for the realtime database's DatabaseException (firebase-database is not served).
package database;

public class ReferenceException extends RuntimeException {
    public ReferenceException(String message, Throwable cause) {
        super(message, cause);
    }
}
