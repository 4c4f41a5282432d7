// Shim over ExoPlayer's Format (exoplayer-common 2.14.2): wraps the Format built from a TrackFormatBuilder.
package app.player;

import com.google.android.exoplayer2.Format;

public final class MediaTrack implements BundleParcelable {
    /** Rebuilds a track from the mime type and language that a bundle holds. */
    public static final BundleableCreator CREATOR = bundle -> {
        // Restores only mime type and language; Format's own CREATOR restores every field.
        TrackFormatBuilder b = new TrackFormatBuilder();
        b.mimeType = bundle.getString("mimeType");
        b.language = bundle.getString("language");
        return new MediaTrack(b);
    };

    public final Format format;

    public MediaTrack(TrackFormatBuilder b) {
        format = new Format.Builder().setSampleMimeType(b.mimeType).setLanguage(b.language)
                .setAccessibilityChannel(b.accessibilityChannel).setInitializationData(b.initData).build();
    }
}
