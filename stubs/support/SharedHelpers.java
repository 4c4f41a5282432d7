// Plain stand-in for shared appcompat/navigation helper state: the cached View.computeFitSystemWindows lookup and NavigationUI helpers.
package support;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class SharedHelpers {
    public static boolean fitMethodFetched;
    public static Method fitMethod;

    /** The start destination of a graph, following nested graphs' starts. */
    public static Start findStartDestination(NavGraph graph) {
        NavDestination d = graph;
        while (d instanceof NavGraph) d = ((NavGraph) d).findNode(((NavGraph) d).getStartDestination());
        return new Start(d);
    }

    /** NavigationView keeps its item-selected listener private: it is read here. */
    public static Object navigationListener(NavigationView view) {
        try {
            Field f = NavigationView.class.getDeclaredField("listener");
            f.setAccessible(true);
            return f.get(view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** A found destination. */
    public static final class Start {
        public final NavDestination impl;

        Start(NavDestination impl) {
            this.impl = impl;
        }
    }
}
