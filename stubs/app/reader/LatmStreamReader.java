// Plain stand-in for ExoPlayer's LatmReader (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class LatmStreamReader {
    public LatmStreamReader(String language) {
    }
}
