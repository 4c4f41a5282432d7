/*
 * Serializable, so an entry can be written with Java serialization together with its lists, as
 * long as the items in tags and seasons are serializable too.
 */
package torrent;

import java.io.Serializable;
import java.util.ArrayList;

/** One torrent of a film as the torrent list shows it. */
public final class TorrentEntry implements Serializable {
    public String title;
    public int quality;
    public ArrayList tags = new ArrayList();
    public String sourceName;
    public long size;
    public String details;
    public ArrayList seasons = new ArrayList();
    public int seeds;
    public int peers;
    public String magnet;
}
