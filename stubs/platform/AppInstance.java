// Plain stand-in for firebase-common's FirebaseApp (not served): name, and ensureValid (checkNotDeleted).
package platform;

public final class AppInstance {
    public final String name;

    public AppInstance(String name) {
        this.name = name;
    }

    /** A stand-in app is never deleted, so it is always valid. */
    public void ensureValid() {
    }
}
