// Plain stand-in for the realtime database's Node (firebase-database is not served): a Map for a parent,
// any other value for a leaf, null for an empty node.
package node;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import core.Path;

public final class Node implements Iterable<NamedNode> {
    public final Object value;

    public Node(Object value) {
        this.value = value;
    }

    /** The child under key (empty when there is none). */
    public Node getImmediateChild(ChildKey key) {
        return new Node(value instanceof Map ? ((Map) value).get(key.name) : null);
    }

    /** The node at path below this one. */
    public Node getChild(Path path) {
        Object v = value;
        for (String key : path.keys) {
            v = v instanceof Map ? ((Map) v).get(key) : null;
        }
        return new Node(v);
    }

    /**
     * A key stored with a null value counts here, while in Firebase hasChild is false for a child
     * that is empty.
     */
    public boolean hasChild(ChildKey key) {
        return value instanceof Map && ((Map) value).containsKey(key.name);
    }

    /** True for a leaf. */
    public boolean isLeafNode() {
        return !(value instanceof Map);
    }

    /** Priorities are not kept, so the node stays as it is. */
    public Node updatePriority(Node priority) {
        return this;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public Object getValue() {
        return value;
    }

    public Object getValue(boolean exportFormat) {
        return value;
    }

    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> children = new ArrayList<>();
        if (value instanceof Map) {
            // Children come in the Map's own order; Firebase iterates them sorted by key.
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                children.add(new NamedNode(new ChildKey((String) e.getKey()), new Node(e.getValue())));
            }
        }
        return children.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Node && Objects.equals(value, ((Node) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
