// Plain stand-in for the realtime database's Node (firebase-database is not served): a Map for a parent,
// any other value for a leaf, null for an empty node.
package node;

import java.util.Map;

import core.Path;

public final class Node {
    public final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Node getChild(Path path) {
        Object v = value;
        for (String key : path.keys) {
            v = v instanceof Map ? ((Map) v).get(key) : null;
        }
        return new Node(v);
    }

    public Object getValue() {
        return value;
    }

    public Object getValue(boolean exportFormat) {
        return value;
    }
}
