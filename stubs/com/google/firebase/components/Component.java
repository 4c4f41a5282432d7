// Plain stand-in for firebase-components' Component (not served): what a builder collected.
package com.google.firebase.components;

import java.util.Set;

public final class Component {
    public final String name;
    public final Set provided;
    public final Set dependencies;
    public final int type;
    public final ComponentFactory factory;
    public final Set events;

    public Component(String name, Set provided, Set dependencies, int type, ComponentFactory factory, Set events) {
        this.name = name;
        this.provided = provided;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
        this.events = events;
    }
}
