// Shim over Material's BottomSheetDialog: the touch-outside state that its outside-tap handler (ClickDispatcher 0) reads.
package app.media;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    /**
     * setCancelable and setCanceledOnTouchOutside never update these fields.
     */
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean cancelOnTouchOutsideSet;

    public SheetDialog(Context context) {
        super(context);
    }
}
