// Plain stand-in for the realtime database's NamedNode (firebase-database is not served): a key with its child.
package F4;

public final class r_2 {
    public final c_2 a;
    public final t_2 b;

    public r_2(c_2 key, t_2 node) {
        this.a = key;
        this.b = node;
    }
}
