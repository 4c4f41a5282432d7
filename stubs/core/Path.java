// Plain stand-in for the realtime database's Path (firebase-database is not served): keys split at "/".
package core;

import java.util.ArrayList;
import java.util.List;

import node.ChildKey;

public final class Path {
    public final List<String> keys = new ArrayList<>();

    public Path(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public Path getParent() {
        return isEmpty() ? null : new Path(String.join("/", keys.subList(0, keys.size() - 1)));
    }

    public ChildKey getLastKey() {
        return new ChildKey(keys.get(keys.size() - 1));
    }

    public ChildKey findLastKey() {
        return isEmpty() ? null : getLastKey();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}
