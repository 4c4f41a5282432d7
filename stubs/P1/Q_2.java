// Shim over ExoPlayer's Format (final, obfuscated name P1.Q_2): e roleFlags, c language, b label.
package P1;

import com.google.android.exoplayer2.Format;

public final class Q_2 {
    public final int e;
    public final String c;
    public final String b;

    public Q_2(Format format) {
        this.e = format.roleFlags;
        this.c = format.language;
        this.b = format.label;
    }
}
