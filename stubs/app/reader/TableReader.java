// Plain stand-in for ExoPlayer's SectionReader (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class TableReader implements PayloadReader {
    public TableReader(Object sectionPayloadReader) {
    }
}
