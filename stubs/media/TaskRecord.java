// Plain stand-in for a queued library task: the callback run when it is released.
package media;

import kotlin.jvm.functions.Function0;

public final class TaskRecord {
    public Function0 callback;
}
