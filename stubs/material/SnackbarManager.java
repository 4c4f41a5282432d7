// Plain stand-in for Material's SnackbarManager as MessageHandler 5 uses it (the library's own manager does this
// at run time): the current and next snackbar records under one lock; cancel drops a record.
package material;

public class SnackbarManager {
    public final Object lock = new Object();
    public Object current;
    public Object next;

    /**
     * The event is ignored and no dismiss callback runs, unlike Material's manager.
     */
    public void cancel(Object record, int event) {
        if (current == record) {
            current = null;
        }
        if (next == record) {
            next = null;
        }
    }
}
