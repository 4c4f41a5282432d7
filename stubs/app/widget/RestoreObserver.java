// Plain stand-in for androidx.savedstate's Recreator observer (kind 1): the restarter it serves.
package app.widget;

public final class RestoreObserver {
    public final Object owner;
    public final int kind;

    public RestoreObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
