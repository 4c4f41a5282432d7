// Plain stand-in for a sample stream's pending load error.
package app.errors;

import java.io.IOException;

public class StreamError extends IOException {
    public StreamError(String message) {
        super(message);
    }
}
