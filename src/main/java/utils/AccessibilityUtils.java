/*
 * Two unrelated static helpers.
 */
package utils;

import android.content.Context;
import android.provider.Settings;

import kotlin.reflect.KClass;

/** Whether the system lets animations play, and a class's qualified name for view model keys. */
public final class AccessibilityUtils {
    public static boolean isEnabled(Context context) {
        // An absent setting counts as 1, so only a scale of exactly 0 (animations off) returns
        // false.
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }

    public static String qualifiedNameOf(KClass<?> type) {
        // KClass returns null as the qualified name of local and anonymous classes.
        return type.getQualifiedName();
    }
}
