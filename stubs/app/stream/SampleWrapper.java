// Plain stand-in for a media period's sample stream wrapper (its queues, reset flag and pending error).
package app.stream;

import app.errors.StreamError;

import java.util.ArrayList;
import java.util.List;

public final class SampleWrapper {
    public boolean pendingReset;
    public List queues = new ArrayList();
    public StreamError pendingError;
}
