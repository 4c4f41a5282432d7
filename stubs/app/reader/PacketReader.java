// Plain stand-in for ExoPlayer's PesReader (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class PacketReader implements PayloadReader {
    public PacketReader(Object elementaryStreamReader) {
    }
}
