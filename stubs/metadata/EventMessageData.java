// Plain stand-in for ExoPlayer's EventMessage (emsg box contents).
package metadata;

public final class EventMessageData {
    public String schemeIdUri;
    public String value;
    public long durationMs;
    public long id;
    public byte[] messageData;
}
