// Plain stand-in for androidx.collection's SparseArrayCompat internals: c its values, a the garbage flag,
// f() the size and g(i) the value at i.
package s;

public final class k_2 {
    public boolean a;
    public Object[] c = new Object[0];

    public int f() {
        return c.length;
    }

    public Object g(int index) {
        return c[index];
    }
}
