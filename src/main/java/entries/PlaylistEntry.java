/*
 * Wraps the PlaylistModel that ResponseListener parses from a "serial" answer, and hands it to
 * MessageRouter.
 */
package entries;

import app.ui.tasks.PlaylistModel;

/** A serial found by the second source, on its way to the screen. */
public final class PlaylistEntry {
    public final PlaylistModel playlist;

    public PlaylistEntry(PlaylistModel playlist) {
        this.playlist = playlist;
    }
}
