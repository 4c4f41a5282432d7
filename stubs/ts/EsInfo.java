// Plain stand-in for ExoPlayer's TS EsInfo and section reader holder (fields TypedCursor reads; a mime type for section readers).
package ts;

public final class EsInfo {
    public Object language;
    public Object infos;
    public Object descriptorBytes;
    public String mimeType;

    public EsInfo(String mimeType) {
        this.mimeType = mimeType;
    }
}
