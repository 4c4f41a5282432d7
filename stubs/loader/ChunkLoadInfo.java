// Plain stand-in for ExoPlayer's ParsingLoadable: its data type and parsed result.
package loader;

import com.google.android.exoplayer2.upstream.Loader;

public abstract class ChunkLoadInfo implements Loader.Loadable {
    public int type;
    public Object result;
}
