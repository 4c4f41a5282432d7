// Stand-in for ExoPlayer's internal MediaCodecUtil.MediaCodecListCompat interface.
package app.codec;

import android.media.MediaCodecInfo;

public interface CodecList {
    MediaCodecInfo codecInfoAt(int index);

    int codecCount();

    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    /**
     * No MIME type is passed here, unlike ExoPlayer's isFeatureRequired, which takes one.
     */
    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
