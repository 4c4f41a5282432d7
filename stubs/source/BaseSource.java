// Shim over ExoPlayer's BaseMediaSource.
package source;

import com.google.android.exoplayer2.source.BaseMediaSource;

public abstract class BaseSource extends BaseMediaSource {
}
