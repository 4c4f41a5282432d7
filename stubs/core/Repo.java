// Plain stand-in for the realtime database's Repo (firebase-database is not served): info names its server.
package core;

public final class Repo {
    public final Object info;

    public Repo(Object info) {
        this.info = info;
    }
}
