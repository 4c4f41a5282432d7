// Plain stand-in for firebase-components' Qualified (not served): unqualified(type) is the unqualified type.
package com.google.firebase.components;

public final class Qualified {
    public final Class type;

    private Qualified(Class type) {
        this.type = type;
    }

    public static Qualified unqualified(Class type) {
        return new Qualified(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Qualified && ((Qualified) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
