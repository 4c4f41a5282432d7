// Plain stand-in for ExoPlayer's ExtractorInput: the members the PS timestamp seeker reads.
package extractor;

public interface InputReader {
    long getPosition();

    long getLength();

    /** Copies length bytes ahead of the read position into target at offset, without advancing. */
    void peek(int offset, int length, byte[] target);
}
