// Plain stand-in for a shared empty, serializable library value (obfuscated name EmptyTrackList).
package app.common;

import java.io.Serializable;

public final class EmptyTrackList implements Serializable {
    public static final EmptyTrackList EMPTY = new EmptyTrackList();
}
