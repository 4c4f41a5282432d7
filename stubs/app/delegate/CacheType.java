// Plain stand-in for Lottie's network cache FileExtension (3.7.0 has no GZIP entry).
package app.delegate;

public enum CacheType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheType(String extension) {
        this.extension = extension;
    }
}
