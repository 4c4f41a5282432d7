// Plain stand-in for Lifecycle.State under its obfuscated name n_2 (library-internal saved-state code).
package androidx.lifecycle;

public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
