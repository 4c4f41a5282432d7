// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): a test on a Throwable.
package io.appmetrica.analytics.impl;

public interface wo {
    boolean a(Throwable throwable);
}
