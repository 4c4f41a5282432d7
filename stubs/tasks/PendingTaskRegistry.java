// Plain stand-in for the play-services registry of task completion sources still pending.
package tasks;

import java.util.HashSet;
import java.util.Set;

public final class PendingTaskRegistry {
    public final Object lock = new Object();
    public final Set pendingTasks = new HashSet();
}
