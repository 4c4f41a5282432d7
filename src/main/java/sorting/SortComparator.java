/*
 * Compares TorrentEntry objects only, so a list sorted with it must hold nothing else.
 */
package sorting;

import java.util.Comparator;

import torrent.TorrentEntry;

/** Torrent list orders: kind 18 by seeds, kind 19 by size, the largest first. */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        TorrentEntry x = (TorrentEntry) a;
        TorrentEntry y = (TorrentEntry) b;
        // The arguments are swapped to give descending order: with seeds 5 and 12, the entry with
        // 12 comes first. Every kind other than 18 sorts by size.
        return kind == 18 ? Integer.compare(y.seeds, x.seeds) : Long.compare(y.size, x.size);
    }
}
