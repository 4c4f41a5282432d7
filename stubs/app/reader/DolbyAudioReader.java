// Plain stand-in for ExoPlayer's Ac3Reader (kind 0) and Ac4Reader (kind 1) (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class DolbyAudioReader {
    public DolbyAudioReader(String language, int kind) {
    }
}
