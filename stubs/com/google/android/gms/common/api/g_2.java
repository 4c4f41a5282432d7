// Shim over play-services' Api.Client (disconnect with a reason).
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.Api;

public interface g_2 extends Api.Client {
}
