// Shim over Guava's ImmutableList (as shaded in ExoPlayer): an unmodifiable copy of a collection.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public class StateConstants {
    public static final EmptyTrackHolder EMPTY_HOLDER = new EmptyTrackHolder(ImmutableList.of().listIterator());

    public final ImmutableList<Object> items;

    public StateConstants(ImmutableList<Object> items) {
        this.items = items;
    }

    public static StateConstants copyOf(Collection collection) {
        return new StateConstants(ImmutableList.copyOf(collection));
    }

    public EmptyTrackHolder listIterator(int index) {
        return new EmptyTrackHolder(items.listIterator(index));
    }

    public <T> T[] toArray(T[] array) {
        return items.toArray(array);
    }
}
