// Shim over ExoPlayer's AdaptiveTrackSelection.Factory.
package selection;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public final class SelectorFactory {
    public ExoTrackSelection.Factory build() {
        return new AdaptiveTrackSelection.Factory();
    }
}
