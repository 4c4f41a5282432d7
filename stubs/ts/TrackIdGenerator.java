// Plain stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator.
package ts;

public final class TrackIdGenerator {
}
