// Plain stand-in for the realtime database's provider adapters (firebase-database is not served).
package providers;

import inject.Provider;

public final class ProviderAdapter {
    public final Provider provider;
    public final int kind;

    public ProviderAdapter(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
