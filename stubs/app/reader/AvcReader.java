// Plain stand-in for ExoPlayer's H264Reader (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class AvcReader {
    public AvcReader(CaptionReader seiReader, boolean allowNonIdrKeyframes, boolean detectAccessUnits) {
    }
}
