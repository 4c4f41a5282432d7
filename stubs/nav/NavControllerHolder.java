// Shim over androidx.navigation.NavController as NavigationUI's listener holds it.
package nav;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

public class NavControllerHolder {
    public final NavController navigationState;
    public final Context context;

    public NavControllerHolder(NavController navController, Context context) {
        this.navigationState = navController;
        this.context = context;
    }

    /**
     * Null options throws here, though NavController.navigate accepts null NavOptions.
     */
    public void navigate(int id, Bundle args, NavOptionsHolder options) {
        navigationState.navigate(id, args, options.options);
    }
}
