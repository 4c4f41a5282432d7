/*
 * Caches one ProviderEntry per RepoKey, creating each entry lazily with a Config built from the
 * shared app and two executor adapters. Both adapters are created once in the constructor and
 * handed to every new Config, so all entries share them. getOrCreate is synchronized, so
 * concurrent callers with equal keys receive the same entry.
 */
package database;

import java.util.HashMap;

import core.Config;
import core.RepoKey;

import inject.Provider;

import platform.AppInstance;

import providers.ProviderAdapter;

public final class ProviderCache {
    public final AppInstance app;
    /**
     * Maps RepoKey to ProviderEntry and is guarded by the getOrCreate monitor.
     */
    public final HashMap entries = new HashMap();
    public final ProviderAdapter uiExecutor;
    public final ProviderAdapter backgroundExecutor;

    public ProviderCache(AppInstance app, Provider uiProvider, Provider backgroundProvider) {
        this.app = app;
        this.uiExecutor = new ProviderAdapter(uiProvider, 1);
        this.backgroundExecutor = new ProviderAdapter(backgroundProvider, 0);
    }

    public final synchronized ProviderEntry getOrCreate(RepoKey query) {
        ProviderEntry result;
        ProviderEntry entry = (ProviderEntry) this.entries.get(query);
        if (entry == null) {
            Config config = new Config();
            config.level = 2;
            config.enabled = false;
            AppInstance app = this.app;
            app.ensureValid();
            // Only a non-default app name is copied into the Config; the default app leaves the
            // name unset.
            if (!"[DEFAULT]".equals(app.name)) {
                app.ensureValid();
                config.setName(app.name);
            }
            synchronized (config) {
                config.app = app;
            }
            config.uiExecutor = this.uiExecutor;
            config.backgroundExecutor = this.backgroundExecutor;
            result = new ProviderEntry(config, query);
            // Stored before returning so later calls with an equal key reuse this entry. RepoKey's
            // equals and hashCode decide what counts as equal.
            this.entries.put(query, result);
        } else {
            result = entry;
        }
        return result;
    }
}
