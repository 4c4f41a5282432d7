/*
 * Receives parsed collections, failures and a final completion signal.
 */
package app.api;

import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;

import java.io.IOException;

public interface CollectionCallback {
    void onCollection(Collection collection);
    void onFailure(IOException exception);
    void onComplete();
}
