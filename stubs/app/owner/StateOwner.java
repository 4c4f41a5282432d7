// Plain stand-in for androidx.savedstate's SavedStateRegistryOwner internals: a lifecycle owner (s_2).
package app.owner;

public interface StateOwner extends androidx.lifecycle.s_2 {
}
