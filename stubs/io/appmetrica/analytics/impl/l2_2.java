// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): no Throwable is singled out.
package io.appmetrica.analytics.impl;

public final class l2_2 {
    public static boolean a(Throwable throwable) {
        return false;
    }
}
