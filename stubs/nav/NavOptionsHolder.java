// Shim over androidx.navigation.NavOptions; navigation 2.3.5 has no save/restore state, so those flags are not kept.
package nav;

import androidx.navigation.NavOptions;

public class NavOptionsHolder {
    public final NavOptions options;

    public NavOptionsHolder(boolean singleTop, boolean restoreState, int popUpTo, boolean popUpToInclusive,
            boolean saveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        options = new NavOptions.Builder().setLaunchSingleTop(singleTop).setPopUpTo(popUpTo, popUpToInclusive)
                .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim)
                .setPopExitAnim(popExitAnim).build();
    }
}
