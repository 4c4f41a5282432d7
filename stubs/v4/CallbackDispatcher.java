// Plain stand-in for a socket client's callback dispatcher: the executor its events run on.
package v4;

import java.util.concurrent.Executor;

public class CallbackDispatcher {
    public final Executor executor;

    public CallbackDispatcher(Executor executor) {
        this.executor = executor;
    }
}
