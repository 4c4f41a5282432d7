// Plain stand-in for a media period's sample queue entry (queue and its loading state).
package app.stream;

import app.source.SampleBuffer;

public final class QueueEntry {
    public SampleBuffer queue;
    public boolean loadingFinished;
}
