// Plain stand-in for androidx.navigation's NavDestination internals: mParent is its parent graph.
package navigation;

public class NavDestination {
    public NavGraph mParent;
}
