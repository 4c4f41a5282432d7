// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): converts a B0_2 to an al.
package io.appmetrica.analytics.impl;

public interface ge {
    al a(B0_2 input);
}
