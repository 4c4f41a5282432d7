// Plain stand-in for androidx.collection's SparseArrayCompat internals: mValues its values, mGarbage the garbage
// flag, DELETED the deleted-slot marker, size() the size and valueAt(i) the value at i.
package collection;

public final class SparseArrayCompat {
    public static final Object DELETED = new Object();
    public boolean mGarbage;
    public Object[] mValues = new Object[0];

    public int size() {
        // Counts every slot, DELETED ones too; androidx counts only live entries.
        return mValues.length;
    }

    public Object valueAt(int index) {
        return mValues[index];
    }
}
