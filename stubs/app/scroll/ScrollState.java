// Plain stand-in for androidx.core AutoScrollHelper's ClampedScroller: ramp times and the ramp value at a time.
package app.scroll;

public class ScrollState {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDuration = 500;
    public float targetVelocity;

    /** Ramps up from 0 to 0.5 after start, then from 1 - stopValue to 1 after stop. */
    public float getValueAt(long time) {
        if (time < startTime) return 0.0f;
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * Math.min(1.0f, Math.max(0.0f, (time - startTime) / (float) rampUpDuration));
        }
        return (1.0f - stopValue) + stopValue * Math.min(1.0f, Math.max(0.0f, (time - stopTime) / (float) rampDuration));
    }
}
