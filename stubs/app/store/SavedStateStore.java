// Plain stand-in for androidx.savedstate's SavedStateRegistry (its constructor is not public; no member is called).
package app.store;

public final class SavedStateStore {
}
