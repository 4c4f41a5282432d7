// Plain stand-in for firebase-database's ServerValue (not served): increment marks a value to add on write.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public final class ServerValue {
    public static Map<String, Object> increment(long delta) {
        return Collections.singletonMap(".sv", Collections.singletonMap("increment", delta));
    }
}
