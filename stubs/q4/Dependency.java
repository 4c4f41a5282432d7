// Plain stand-in for firebase-components' Dependency (not served): a is the type depended on.
package q4;

public final class Dependency {
    public final q_2 a;

    public Dependency(q_2 type) {
        this.a = type;
    }
}
