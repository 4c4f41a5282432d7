// Plain stand-in for the realtime database's SnapshotHolder (firebase-database is not served): root is the tree.
package data;

public final class TreeHolder {
    public final Object root;

    public TreeHolder(Object root) {
        this.root = root;
    }
}
