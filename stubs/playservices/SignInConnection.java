// Plain stand-in for a play-services sign-in connection holder (not rebuilt): the listener it reports a status to.
package playservices;

import app.services.ResultStatus;

public class SignInConnection {
    public Listener listener;

    /** Receives the connection status. */
    public interface Listener {
        void onStatus(ResultStatus status);
    }
}
