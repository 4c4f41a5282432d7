/*
 * Collects a serial's label and episode tokens before PlaylistModel takes them.
 */
package app.ui.tasks;

import java.util.ArrayList;

/** Builder of a PlaylistModel. */
public final class PlaylistBuilder {
    public final ArrayList tokens = new ArrayList();
    public String label;
}
