// Plain stand-in for ExoPlayer's TS EsInfo and section reader holder (fields TypedCursor reads; a mime type for section readers).
package app.struct;

public final class ListBuilder {
    public Object language;
    public Object infos;
    public Object descriptorBytes;
    public String mimeType;

    public ListBuilder(String mimeType) {
        this.mimeType = mimeType;
    }
}
