// Shim over androidx.navigation.Navigation: the NavController of a view.
package navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class NavigationUtil {
    public static NavController findController(View view) {
        return Navigation.findNavController(view);
    }
}
