/*
 * Shares the holder's items list; PlayerExoActivity reads each item as a Map.Entry of name and
 * link.
 */
package app.ui.tasks;

import java.io.Serializable;
import java.util.ArrayList;

/** A named stream and its (name, link) entries, copied from a ListHolder. */
public final class StreamEntry implements Serializable {
    public final String name;
    public final ArrayList items;

    public StreamEntry(ListHolder holder) {
        name = holder.name;
        items = holder.items;
    }
}
