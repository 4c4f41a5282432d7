// Shim over ExoPlayer's TrackSelector: the component the player builder asks for.
package mediacodec;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public class CodecComponent {
    public final TrackSelector selector;

    public CodecComponent(TrackSelector selector) {
        this.selector = selector;
    }
}
