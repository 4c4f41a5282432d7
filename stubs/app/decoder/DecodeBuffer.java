// Shim over ExoPlayer's DecoderInputBuffer.
package app.decoder;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class DecodeBuffer extends DecoderInputBuffer {
    public DecodeBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
