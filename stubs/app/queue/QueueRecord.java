// Plain stand-in for Material's SnackbarManager.SnackbarRecord (package-private in the library): one queued snackbar.
package app.queue;

public class QueueRecord {
}
