/*
 * Plain mutable holder: tokens starts out empty, and streams stays null until something assigns
 * it.
 */
package lists;

import java.util.ArrayList;

/** Builder of a PlaybackSource (kind 1): its label, description, stream links (tokens), poster and named streams. */
public final class ListBuilder {
    public final int kind;
    public String label;
    public String description;
    public ArrayList tokens = new ArrayList();
    public String posterUrl;
    public ArrayList streams;

    public ListBuilder(int kind) {
        this.kind = kind;
    }
}
