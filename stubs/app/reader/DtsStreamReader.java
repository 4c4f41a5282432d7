// Plain stand-in for ExoPlayer's DtsReader (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class DtsStreamReader {
    public DtsStreamReader(String language) {
    }
}
