// Plain stand-in for the realtime database's IndexedNode (firebase-database is not served): a node a with
// its index c (b is the index's cache, unused here).
package F4;

import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    public final t_2 a;
    public final Object b;
    public final m_2 c;

    public n_2(t_2 node, m_2 index, Object cache) {
        this.a = node;
        this.c = index;
        this.b = cache;
    }

    public static n_2 c(t_2 node) {
        return new n_2(node, null, null);
    }

    /** A copy with the child under key replaced (an empty child removes it). */
    public n_2 e(c_2 key, t_2 child) {
        Map map = a.value instanceof Map ? new HashMap((Map) a.value) : new HashMap();
        if (child.isEmpty()) {
            map.remove(key.a);
        } else {
            map.put(key.a, child.value);
        }
        return new n_2(new t_2(map), c, b);
    }
}
