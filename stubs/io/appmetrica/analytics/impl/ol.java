// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): no subscription value is read here.
package io.appmetrica.analytics.impl;

import android.telephony.SubscriptionManager;

public final class ol {
    public static Object b(SubscriptionManager subscriptionManager) {
        return null;
    }
}
