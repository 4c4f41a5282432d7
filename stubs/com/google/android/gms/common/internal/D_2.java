// Shim over play-services' Preconditions.checkNotNull (obfuscated name D_2.h).
package com.google.android.gms.common.internal;

public final class D_2 {
    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
