// Plain stand-in for the realtime database's ChildKey (firebase-database is not served).
package node;

public final class ChildKey {
    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }
}
