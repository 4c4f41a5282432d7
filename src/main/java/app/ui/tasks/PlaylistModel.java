/*
 * Takes the builder's tokens list itself, not a copy, so tokens added through the builder later
 * appear here.
 */
package app.ui.tasks;

import java.io.Serializable;
import java.util.ArrayList;

/** A serial that a source found: its label and its episodes' links (tokens), in order. */
public final class PlaylistModel implements Serializable {
    public final ArrayList tokens;
    public final String label;

    public PlaylistModel(PlaylistBuilder builder) {
        tokens = builder.tokens;
        label = builder.label;
    }
}
