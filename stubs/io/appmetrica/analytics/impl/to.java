// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): the first object is kept as is.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public final class to {
    public static JSONObject a(JSONObject first, JSONObject second) {
        return first;
    }
}
