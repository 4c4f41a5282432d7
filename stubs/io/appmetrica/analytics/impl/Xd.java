// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): its two converters wrap the input unchanged.
package io.appmetrica.analytics.impl;

public final class Xd {
    public static al a(B0_2 input) {
        return new al(input);
    }

    public static al b(B0_2 input) {
        return new al(input);
    }
}
