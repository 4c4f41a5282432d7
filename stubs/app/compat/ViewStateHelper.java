// Plain stand-in for androidx.core ViewCompat's static view map (only read, for its class initialisation).
package app.compat;

import java.util.WeakHashMap;

public final class ViewStateHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
