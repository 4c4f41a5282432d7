// Plain stand-in for ExoPlayer's MediaSource.MediaPeriodId: a period uid and its window sequence number.
package source;

public final class PeriodId {
    public final Object periodUid;
    public final long sequenceNumber;

    public PeriodId(Object periodUid, long sequenceNumber) {
        this.periodUid = periodUid;
        this.sequenceNumber = sequenceNumber;
    }

    public PeriodId withPeriodUid(Object newPeriodUid) {
        return new PeriodId(newPeriodUid, sequenceNumber);
    }
}
