// Shim for androidx.navigation.NavDestination.getDisplayName (package-private there), used by
// library-internal NavigationUI code: the resource name of an id, or the number.
package navhelpers;

import android.content.Context;
import android.content.res.Resources;

public final class NavLookup {
    public static String getDisplayName(Context context, int id) {
        if (id <= 0x00FFFFFF) return Integer.toString(id);
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}
