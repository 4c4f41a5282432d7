// Plain stand-in for ExoPlayer's Bundleable.Creator.
package app.player;

import android.os.Bundle;

public interface BundleableCreator {
    BundleParcelable fromBundle(Bundle bundle);
}
