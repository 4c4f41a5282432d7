/*
 * Abstract callback for sheet settling and state changes, with an optional no-op attach hook.
 */
package app.media;

import android.view.View;

public abstract class SheetCallback {
    public abstract void onSheetSettled(View sheet);

    public abstract void onSheetStateChanged(View sheet, int newState);

    public void onSheetAttached(View sheet) {
    }
}
