// Plain stand-in for the realtime database's ValueEventListener (firebase-database is not served): u gets the
// data at the listened path, n an error.
package s4;

public interface k_2 {
    void u(com.google.firebase.database.DataSnapshot snapshot);

    void n(a_2 error);
}
