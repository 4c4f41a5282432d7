// Shim over ExoPlayer's MediaSource.MediaSourceCaller.
package app.player;

import com.google.android.exoplayer2.source.MediaSource;

public interface RenderConfig extends MediaSource.MediaSourceCaller {
}
