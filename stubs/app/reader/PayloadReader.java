// Plain stand-in for ExoPlayer's TsPayloadReader (not rebuilt: the real player reads TS streams with its own readers).
package app.reader;

public interface PayloadReader {
}
