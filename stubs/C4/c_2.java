// Plain stand-in for the realtime database's Change (firebase-database is not served): kind 1 removed,
// 2 added, 4 changed.
package C4;

public final class c_2 {
    public final int a;
    public final node.IndexedNode b;
    public final node.ChildKey c;
    public final node.IndexedNode d;

    public c_2(int kind, node.IndexedNode node, node.ChildKey key, node.IndexedNode oldNode) {
        this.a = kind;
        this.b = node;
        this.c = key;
        this.d = oldNode;
    }
}
