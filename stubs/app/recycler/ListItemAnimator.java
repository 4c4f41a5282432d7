// Plain stand-in for DefaultItemAnimator's private pending/running lists and durations, kept here for RunnableTask 3.
package app.recycler;

import java.util.ArrayList;

public class ListItemAnimator extends BaseItemAnimator {
    /**
     * Captured once; DefaultItemAnimator reads each duration when it animates.
     */
    public long removeDuration = getRemoveDuration();
    public long moveDuration = getMoveDuration();
    public long changeDuration = getChangeDuration();
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList runningRemovals = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
}
