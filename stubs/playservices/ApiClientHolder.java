// Plain stand-in for a play-services API client holder (GoogleApiManager internals, not rebuilt): its client and a
// connection step.
package playservices;

import com.google.android.gms.common.api.Api;

public abstract class ApiClientHolder {
    public Api.Client client;

    public abstract void connect();
}
