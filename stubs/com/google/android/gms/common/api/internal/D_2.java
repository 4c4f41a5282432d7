// Plain stand-in for a play-services API client holder (GoogleApiManager internals, not rebuilt): its client and a connection step.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.g_2;

public abstract class D_2 {
    public g_2 b;

    public abstract void h();
}
