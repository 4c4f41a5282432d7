// Plain stand-in for a play-services internal callback interface; no member of it is called.
package com.google.android.gms.common.internal;

public interface e_2 {
}
