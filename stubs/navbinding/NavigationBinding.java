// Plain stand-in for NavigationUI's item-selected listener: the NavController and NavigationView it binds.
package navbinding;

public class NavigationBinding {
    public Object navController;
    public Object navigationView;
}
