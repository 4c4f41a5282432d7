// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): what ge returns for a B0_2.
package io.appmetrica.analytics.impl;

public class al {
    public final B0_2 source;

    public al(B0_2 source) {
        this.source = source;
    }
}
