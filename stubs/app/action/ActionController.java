// Shim: AppCompat's ActionMode under its obfuscated name; its close button (ClickDispatcher 8) calls finish().
package app.action;

import androidx.appcompat.view.ActionMode;

public abstract class ActionController extends ActionMode {
}
