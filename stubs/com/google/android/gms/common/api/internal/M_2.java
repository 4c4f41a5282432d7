// Plain stand-in for a play-services sign-in connection holder (not rebuilt): the listener it reports a status to.
package com.google.android.gms.common.api.internal;

import app.services.ResultStatus;

public class M_2 {
    public Listener h;

    /** Receives the connection status. */
    public interface Listener {
        void b(ResultStatus status);
    }
}
