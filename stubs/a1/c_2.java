// Plain stand-in for the realtime database's ChildChangeAccumulator (firebase-database is not served).
package a1;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<C4.c_2> a = new ArrayList<>();

    public void C(C4.c_2 change) {
        a.add(change);
    }
}
