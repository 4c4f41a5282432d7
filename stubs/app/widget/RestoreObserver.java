// Plain stand-in for androidx.savedstate's Recreator observer (kind 1): the restarter it serves.
package app.widget;

import androidx.lifecycle.LifecycleObserver;

public final class RestoreObserver implements LifecycleObserver {
    public final Object owner;
    public final int kind;

    public RestoreObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
