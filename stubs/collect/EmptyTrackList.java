// Shim over Guava's empty ImmutableList.
package collect;

public final class EmptyTrackList extends TrackList {
    public static final EmptyTrackList EMPTY = new EmptyTrackList();

    private EmptyTrackList() {
        super(new Object[0]);
    }
}
