// Plain stand-in for the realtime database's SnapshotHolder (firebase-database is not served): root is the tree.
package data;

public final class SnapshotHolder {
    public final Object root;

    public SnapshotHolder(Object root) {
        this.root = root;
    }
}
