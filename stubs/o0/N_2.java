// Plain stand-in for FragmentManager's permission-request bookkeeping (not public): D holds the pending
// requests (J_2), c the fragment store with t finding a fragment by its who.
package o0;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class N_2 {
    public final ArrayDeque D = new ArrayDeque();
    public final Store c = new Store();

    public static final class Store {
        public final HashMap<String, Fragment> fragments = new HashMap<>();

        public Fragment t(String who) {
            return fragments.get(who);
        }
    }
}
