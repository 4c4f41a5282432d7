// Plain stand-in for ExoPlayer's MediaCodecAdapter.Configuration (a final class): what a codec is configured with.
package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

public final class CodecConfiguration {
    public MediaCodecInfo codecInfo;
    public MediaFormat mediaFormat;
    public Surface surface;
    public MediaCrypto crypto;
}
