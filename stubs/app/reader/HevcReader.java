// Plain stand-in for ExoPlayer's H265Reader (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class HevcReader {
    public HevcReader(CaptionReader seiReader) {
    }
}
