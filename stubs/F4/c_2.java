// Plain stand-in for the realtime database's ChildKey (firebase-database is not served): one key of a path.
package F4;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
