// Plain stand-in for ExoPlayer's SeiReader (kind 0) and UserDataReader (kind 1) (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class CaptionReader {
    public CaptionReader(int kind, java.util.List closedCaptionFormats) {
    }
}
