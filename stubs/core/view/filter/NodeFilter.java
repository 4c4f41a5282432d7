// Plain stand-in for the realtime database's NodeFilter (firebase-database is not served).
package core.view.filter;

import core.Path;
import node.ChildKey;
import node.Index;
import node.IndexedNode;
import node.Node;

public interface NodeFilter {
    IndexedNode updateChild(IndexedNode node, ChildKey key, Node newChild, Path path, CompleteChildSource childSource, ChildChangeAccumulator changes);

    IndexedNode updatePriority(IndexedNode node, Node priority);

    IndexedNode updateFullNode(IndexedNode old, IndexedNode candidate, ChildChangeAccumulator changes);

    boolean filtersNodes();

    Index getIndex();

    NodeFilter getIndexedFilter();
}
