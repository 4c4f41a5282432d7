/*
 * Defines a GoogleApi client for the FIDO2 API. A static Api is built once from a zzo instance and
 * a new ClientKey, and the constructor forwards to GoogleApi.
 */
package fido;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.fido.zzo;

public final class Fido2Client extends GoogleApi {

    public static final Api API;

    public Fido2Client(Context context, Activity activity, Api options, Api.ApiOptions callbacks, GoogleApi.Settings listener)
    {
        super(context, options, callbacks, listener);
    }

    static
    {
        Api.ClientKey client;
        client = new Api.ClientKey();
        API = new Api("Fido.FIDO2_API", new zzo(), client);
    }
}
