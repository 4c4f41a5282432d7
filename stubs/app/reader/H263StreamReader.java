// Plain stand-in for ExoPlayer's H263Reader (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class H263StreamReader {
    public H263StreamReader(CaptionReader userDataReader) {
    }
}
