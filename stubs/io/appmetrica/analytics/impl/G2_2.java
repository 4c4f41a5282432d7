// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): no device value is read here.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;

public final class G2_2 {
    public static Object c(ActivityManager activityManager) {
        return null;
    }
}
