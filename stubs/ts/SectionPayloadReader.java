// Plain stand-in for ExoPlayer's SectionReader (extractor internals, not rebuilt): holds the section reader it feeds.
package ts;

public final class SectionPayloadReader {
    public final Object reader;

    public SectionPayloadReader(Object reader) {
        this.reader = reader;
    }
}
