// Plain stand-in for FragmentManager's permission-request bookkeeping (not public): launchedFragments holds the
// pending requests (LaunchedFragmentInfo), fragmentStore the fragment store with findFragmentByWho finding a
// fragment by its who.
package fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class FragmentManagerState {
    public final ArrayDeque launchedFragments = new ArrayDeque();
    public final FragmentStore fragmentStore = new FragmentStore();

    public static final class FragmentStore {
        public final HashMap<String, Fragment> fragments = new HashMap<>();

        public Fragment findFragmentByWho(String who) {
            // Only this map is searched, unlike FragmentStore, which also searches child
            // fragments.
            return fragments.get(who);
        }
    }
}
