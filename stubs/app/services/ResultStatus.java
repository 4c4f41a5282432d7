// Shim over play-services' Status (final, so wrapped).
package app.services;

import com.google.android.gms.common.api.Status;

public final class ResultStatus {
    public final Status status;

    public ResultStatus(int code) {
        status = new Status(code);
    }
}
