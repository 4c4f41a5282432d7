// Plain stand-in for a WebSocket client library's exception (an IOException, so listeners take it as a failure).
package app.socket;

import java.io.IOException;

public class SocketClientException extends IOException {
    public SocketClientException(String message) {
        super(message);
    }

    public SocketClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
