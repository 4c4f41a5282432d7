// Plain stand-in for androidx.navigation's NavGraph internals: mNodes holds its destinations by id.
package navigation;

import collection.SparseArrayCompat;

public final class NavGraph {
    public final SparseArrayCompat mNodes = new SparseArrayCompat();
}
