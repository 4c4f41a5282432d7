// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): combines two JSON objects.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public interface E6 {
    JSONObject a(JSONObject first, JSONObject second);
}
