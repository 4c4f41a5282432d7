// Plain stand-in for ExoPlayer's MediaCodecAdapter.Factory.
package codec;

import java.io.IOException;

import mediacodec.AsyncCodecAdapter;

public interface CodecAdapterFactory {
    AsyncCodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;
}
