// Shim over Guava's ImmutableList under its second name in the app's code (the list that bundle readers return).
package collect;

import com.google.common.collect.ImmutableList;

public class TrackList extends StateConstants {
    public TrackList(Object[] items) {
        super(ImmutableList.copyOf(items));
    }
}
