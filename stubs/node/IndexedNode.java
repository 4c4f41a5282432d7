// Plain stand-in for the realtime database's IndexedNode (firebase-database is not served): a node with
// its index (cache is the index's cache, unused here).
package node;

import java.util.HashMap;
import java.util.Map;

public final class IndexedNode {
    public final Node node;
    public final Object cache;
    public final Index index;

    public IndexedNode(Node node, Index index, Object cache) {
        this.node = node;
        this.index = index;
        this.cache = cache;
    }

    public static IndexedNode from(Node node) {
        return new IndexedNode(node, null, null);
    }

    /** A copy with the child under key replaced (an empty child removes it). */
    public IndexedNode updateChild(ChildKey key, Node child) {
        Map map = node.value instanceof Map ? new HashMap((Map) node.value) : new HashMap();
        if (child.isEmpty()) {
            map.remove(key.name);
        } else {
            map.put(key.name, child.value);
        }
        return new IndexedNode(new Node(map), index, cache);
    }
}
