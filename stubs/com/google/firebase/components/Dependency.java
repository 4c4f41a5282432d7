// Plain stand-in for firebase-components' Dependency (not served): anInterface is the type depended on.
package com.google.firebase.components;

public final class Dependency {
    public final Qualified anInterface;

    public Dependency(Qualified type) {
        this.anInterface = type;
    }
}
