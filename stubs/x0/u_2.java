// Plain stand-in for androidx.navigation's NavDestination internals: c is its parent graph.
package x0;

public class u_2 {
    public Object c;
}
