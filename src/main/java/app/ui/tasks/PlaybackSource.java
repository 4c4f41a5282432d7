/*
 * Takes a ListBuilder's field references; the tokens and streams lists are the builder's own
 * objects, so changes made through the builder afterwards show here too.
 */
package app.ui.tasks;

import java.io.Serializable;
import java.util.ArrayList;

import lists.ListBuilder;

/** A film that a source found: its label and description, its stream links (tokens), poster and named streams. */
public final class PlaybackSource implements Serializable {
    public final String label;
    public final String description;
    public final ArrayList tokens;
    public final String posterUrl;
    public final ArrayList streams;

    public PlaybackSource(ListBuilder builder) {
        label = builder.label;
        description = builder.description;
        tokens = builder.tokens;
        posterUrl = builder.posterUrl;
        streams = builder.streams;
    }
}
