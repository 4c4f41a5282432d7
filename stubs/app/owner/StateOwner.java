// Plain stand-in for androidx.savedstate's SavedStateRegistryOwner internals: a lifecycle owner.
package app.owner;

public interface StateOwner extends androidx.lifecycle.LifecycleOwner {
}
