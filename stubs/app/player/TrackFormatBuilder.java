// Shim over ExoPlayer's Format.Builder (exoplayer-common 2.14.2): the fields TypedCursor sets, built by MediaTrack.
package app.player;

import java.util.List;

public final class TrackFormatBuilder {
    public String mimeType;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initData;
}
