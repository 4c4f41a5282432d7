// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): no activity value is read here.
package io.appmetrica.analytics.impl;

import android.app.Activity;

public final class fn {
    public static Object b(Activity activity) {
        return null;
    }
}
