// Plain stand-in for ExoPlayer's MediaSourceList (playlist internals, not rebuilt): the handler that forwarded source
// events are posted on, and the listener (MediaSourceEvents and DrmEvents) they are delivered to.
package playlist;

public final class SourceListHost {
    public Object eventHandler;
    public Object eventListener;
}
