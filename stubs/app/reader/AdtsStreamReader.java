// Plain stand-in for ExoPlayer's AdtsReader (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class AdtsStreamReader {
    public AdtsStreamReader(boolean exposeId3, String language) {
    }
}
