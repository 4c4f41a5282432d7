// Plain stand-in for the realtime database's ChildChangeAccumulator (firebase-database is not served).
package core.view.filter;

import java.util.ArrayList;
import java.util.List;

import core.view.Change;

public final class ChildChangeAccumulator {
    public final List<Change> changes = new ArrayList<>();

    public void trackChildChange(Change change) {
        // Just appends; Firebase's merges changes per child.
        changes.add(change);
    }
}
