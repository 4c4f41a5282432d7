// Plain stand-in for the realtime database's DatabaseError (firebase-database is not served): b is its message.
package s4;

public final class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
