// Shim over ExoPlayer's DefaultTrackSelector(Context, ExoTrackSelection.Factory).
package mediacodec;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public final class DefaultCodecComponent extends CodecComponent {
    public DefaultCodecComponent(Context context, ExoTrackSelection.Factory factory) {
        super(new DefaultTrackSelector(context, factory));
    }
}
