// Plain stand-in for ExoPlayer's H262Reader (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class Mpeg2VideoReader {
    public Mpeg2VideoReader(CaptionReader userDataReader) {
    }
}
