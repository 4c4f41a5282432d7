// Plain stand-in for Lottie's network cache FileExtension (3.7.0 has no GZIP entry).
package lottiecache;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }
}
