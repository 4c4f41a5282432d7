/*
 * Serves as the callback for collection requests and also carries fields that other code reads.
 * The constructor sets target to owner, and for kinds 1 and 5 it sets providerName and source to
 * "HDVB". onCollection casts owner to a MutableLiveData of Collection whatever the kind, so only a
 * sink whose owner is such data may receive pages.
 */
package common;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.api.CollectionCallback;

import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;

import java.io.IOException;

/**
 * Collects what requests hand back, by kind. Kind 0: a home section's pages, appended to the
 * MutableLiveData held as owner.
 */
public class LogSink implements CollectionCallback {
    public final Object owner;
    public final int kind;
    /** Kinds 1 and 5 (a film page's description or TV screen, also named target): the name that the sources' results are compared with to enable play. */
    public final Object target;
    public final Object providerName;
    public final Object source;

    public LogSink(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.target = owner;
        this.providerName = kind == 1 || kind == 5 ? "HDVB" : null;
        this.source = providerName;
    }

    /** A source's failure, as the sources screen reports it. */
    public void log(String sourceName, String message) {
        Log.w(sourceName, String.valueOf(message));
    }

    public void onError(String sourceName, String message) {
        log(sourceName, message);
    }

    @Override
    public void onCollection(Collection collection) {
        MutableLiveData<Collection> data = (MutableLiveData<Collection>) owner;
        Collection current = data.getValue();
        // On the first page the value is null and the page is stored as it is; later pages are
        // appended to it. Example: 20 items, then 20 more, leave one collection of 40 that keeps
        // the first page's name.
        if (current != null) {
            current.items.addAll(collection.items);
            collection = current;
        }
        data.setValue(collection);
    }

    @Override
    public void onFailure(IOException exception) {
        Log.w("LogSink", String.valueOf(exception.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
