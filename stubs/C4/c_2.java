// Plain stand-in for the realtime database's Change (firebase-database is not served): kind 1 removed,
// 2 added, 4 changed.
package C4;

public final class c_2 {
    public final int a;
    public final F4.n_2 b;
    public final F4.c_2 c;
    public final F4.n_2 d;

    public c_2(int kind, F4.n_2 node, F4.c_2 key, F4.n_2 oldNode) {
        this.a = kind;
        this.b = node;
        this.c = key;
        this.d = oldNode;
    }
}
