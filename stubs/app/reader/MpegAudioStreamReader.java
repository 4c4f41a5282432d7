// Plain stand-in for ExoPlayer's MpegAudioReader (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class MpegAudioStreamReader {
    public MpegAudioStreamReader(String language) {
    }
}
