// Plain stand-in for the realtime database's Node (firebase-database is not served): a Map for a parent,
// any other value for a leaf, null for an empty node.
package F4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class t_2 implements Iterable<r_2> {
    public final Object value;

    public t_2(Object value) {
        this.value = value;
    }

    /** The child under key (empty when there is none). */
    public t_2 m(c_2 key) {
        return new t_2(value instanceof Map ? ((Map) value).get(key.a) : null);
    }

    /** The node at path below this one. */
    public t_2 l(x4.f_2 path) {
        t_2 node = this;
        for (String key : path.a) {
            node = node.m(new c_2(key));
        }
        return node;
    }

    public boolean d(c_2 key) {
        return value instanceof Map && ((Map) value).containsKey(key.a);
    }

    /** True for a leaf. */
    public boolean i() {
        return !(value instanceof Map);
    }

    /** Priorities are not kept, so the node stays as it is. */
    public t_2 u(t_2 priority) {
        return this;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public Iterator<r_2> iterator() {
        List<r_2> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                children.add(new r_2(new c_2((String) e.getKey()), new t_2(e.getValue())));
            }
        }
        return children.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && Objects.equals(value, ((t_2) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
