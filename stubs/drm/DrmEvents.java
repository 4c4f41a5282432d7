// Plain stand-in for ExoPlayer's DrmSessionEventListener, over the app's period type.
package drm;

import source.PeriodId;

/**
 * Unlike ExoPlayer's listener, it declares no onDrmSessionReleased callback.
 */
public interface DrmEvents {
    default void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state) {}

    default void onDrmKeysLoaded(int windowIndex, PeriodId periodId) {}

    default void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception error) {}

    default void onDrmKeysRestored(int windowIndex, PeriodId periodId) {}

    default void onDrmKeysRemoved(int windowIndex, PeriodId periodId) {}
}
