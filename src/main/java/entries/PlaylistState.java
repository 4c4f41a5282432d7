/*
 * Filled by ResponseListener for any answer that is not a serial: current holds the parsed movie,
 * and items holds one SourceItem per token.
 */
package entries;

import java.util.ArrayList;

/** A film found by the second source: the source so far (current) and its stream items. */
public final class PlaylistState {
    public Object current;
    public final ArrayList items = new ArrayList();
}
