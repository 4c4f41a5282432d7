// Plain stand-in for ExoPlayer's DefaultDrmSession (DRM is not rebuilt): it keeps the provisioning error it is given.
package drm;

public final class DrmSessionImpl {
    public Exception error;
    public int errorReason;

    public void onProvisionError(Exception error, int reason) {
        this.error = error;
        this.errorReason = reason;
    }
}
