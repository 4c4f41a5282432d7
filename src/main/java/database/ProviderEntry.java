/*
 * Pairs a Config with its RepoKey. repo starts null and is the only mutable field.
 */
package database;

import core.Config;
import core.Repo;
import core.RepoKey;

public final class ProviderEntry {
    public final Config config;
    public Repo repo;
    public final RepoKey query;

    public ProviderEntry(Config config, RepoKey query) {
        this.query = query;
        this.config = config;
    }
}
