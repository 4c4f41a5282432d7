// Plain stand-in for the AppMetrica analytics SDK (not served): reportEvent records each event so a test can read it back.
package io.appmetrica.analytics;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppMetrica {
    public static final List<Map.Entry<String, Map<String, Object>>> events = new CopyOnWriteArrayList<>();

    public static void reportEvent(String name, Map<String, Object> params) {
        events.add(new AbstractMap.SimpleEntry<>(name, params));
    }
}
