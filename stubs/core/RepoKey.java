// Plain stand-in for the realtime database's RepoInfo key (firebase-database is not served).
package core;

public final class RepoKey {
}
