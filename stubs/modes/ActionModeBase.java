// Shim over AppCompat's androidx.appcompat.view.ActionMode (the support action mode).
package modes;

public abstract class ActionModeBase extends androidx.appcompat.view.ActionMode {
}
