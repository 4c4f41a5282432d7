// Plain stand-in for firebase-components' Component (not served): what a builder collected.
package q4;

import java.util.Set;

public final class a_2 {
    public final String name;
    public final Set provided;
    public final Set dependencies;
    public final int type;
    public final ComponentFactory factory;
    public final Set events;

    public a_2(String name, Set provided, Set dependencies, int type, ComponentFactory factory, Set events) {
        this.name = name;
        this.provided = provided;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
        this.events = events;
    }
}
