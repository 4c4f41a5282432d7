// Plain stand-in for the realtime database's Change (firebase-database is not served): eventType 1 removed,
// 2 added, 4 changed.
package core.view;

import node.ChildKey;
import node.IndexedNode;

public final class Change {
    /**
     * An int here; Firebase's Change gives an Event.EventType.
     */
    public final int eventType;
    public final IndexedNode indexedNode;
    public final ChildKey childKey;
    public final IndexedNode oldIndexedNode;

    public Change(int kind, IndexedNode node, ChildKey key, IndexedNode oldNode) {
        this.eventType = kind;
        this.indexedNode = node;
        this.childKey = key;
        this.oldIndexedNode = oldNode;
    }
}
