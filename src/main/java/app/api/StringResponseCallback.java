/*
 * Receives a raw response body, an IOException on failure, and completion.
 */
package app.api;

import java.io.IOException;

public interface StringResponseCallback {
    void onResponse(String responseBody);
    void onFailure(IOException exception);
    void onComplete();
}
