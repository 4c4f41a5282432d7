// Shim over ExoPlayer's TraceUtil, Log and BundleableUtil (one merged static helper in the app's code).
package util;

import android.os.Bundle;

import app.player.BundleParcelable;
import app.player.BundleableCreator;

import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.TraceUtil;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BundleListUtil {
    public static void beginSection(String name) {
        TraceUtil.beginSection(name);
    }

    public static void endSection() {
        TraceUtil.endSection();
    }

    public static void logWarning(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static ImmutableList fromBundleList(BundleableCreator creator, List bundles) {
        BundleParcelable[] items = new BundleParcelable[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = creator.fromBundle((Bundle) bundles.get(i));
        }
        return ImmutableList.copyOf(items);
    }
}
