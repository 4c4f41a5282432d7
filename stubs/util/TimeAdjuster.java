// Shim over ExoPlayer's TimestampAdjuster (a final class): adjusts 90 kHz stream timestamps.
package util;

import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class TimeAdjuster {
    public final TimestampAdjuster adjuster;

    public TimeAdjuster(long firstSampleTimestampUs) {
        this.adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }

    public long adjustTimestamp(long pts90Khz) {
        return adjuster.adjustTsTimestamp(pts90Khz);
    }
}
