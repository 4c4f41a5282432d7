// Plain stand-in for ExoPlayer's MediaSourceList.MediaSourceHolder: a child source's uid, its active period ids and
// the index of its first window in the playlist.
package app.player;

import java.util.ArrayList;
import java.util.List;

public final class MediaSourceHolder {
    public final Object uid = new Object();
    public final List activeIds = new ArrayList();
    public int windowOffset;
}
