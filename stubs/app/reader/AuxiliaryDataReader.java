// Plain stand-in for ExoPlayer's Id3Reader (no arguments) and DvbSubtitleReader (subtitle infos) (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public final class AuxiliaryDataReader {
    public AuxiliaryDataReader() {
    }

    public AuxiliaryDataReader(java.util.List subtitleInfos) {
    }
}
