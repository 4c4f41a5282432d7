/*
 * Android IInterface callback with two methods that each receive a Status.
 */
package app.film.feature;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onStatusResult(Status status);
    void onStatusCompleted(Status status);
}
