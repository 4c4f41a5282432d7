// Plain stand-in for the realtime database's DatabaseConfig (firebase-database is not served).
package core;

import platform.AppInstance;

import providers.ProviderAdapter;

public final class Config {
    public int level;
    public boolean enabled;
    public String name = "default";
    public AppInstance app;
    public ProviderAdapter uiExecutor;
    public ProviderAdapter backgroundExecutor;

    public void setName(String name) {
        this.name = name;
    }
}
