// Shim over androidx.fragment's FragmentManager (its pending-action runner).
package app.fragment;

import androidx.fragment.app.FragmentManager;

public class FragmentController {
    public final FragmentManager manager;

    public FragmentController(FragmentManager manager) {
        this.manager = manager;
    }

    /** The public runner of pending transactions (state loss is the manager's own rule). */
    public boolean executePendingTransactions(boolean allowStateLoss) {
        // allowStateLoss is ignored; calls always run as if it were true.
        return manager.executePendingTransactions();
    }
}
