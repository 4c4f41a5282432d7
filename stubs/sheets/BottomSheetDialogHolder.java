// Plain stand-in for BottomSheetDialog's edge-to-edge state: its sheet, window, behaviour and callback.
package sheets;

import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetDialogHolder {
    public BottomSheetBehavior<FrameLayout> behavior;
    public View bottomSheet;
    public Window window;
    public BottomSheetInsetsListener edgeToEdgeCallback;
}
