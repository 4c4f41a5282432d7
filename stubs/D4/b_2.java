// Plain stand-in for the realtime database's NodeFilter (firebase-database is not served).
package D4;

import core.Path;
import node.ChildKey;
import node.Index;
import node.IndexedNode;
import node.Node;

public interface b_2 {
    IndexedNode p(IndexedNode node, ChildKey key, Node newChild, Path path, a_2 childSource, a1.c_2 changes);

    IndexedNode s(IndexedNode node, Node priority);

    IndexedNode x(IndexedNode old, IndexedNode candidate, a1.c_2 changes);

    boolean g();

    Index getIndex();

    b_2 d();
}
