// Plain stand-in for BottomSheetDialog's EdgeToEdgeCallback: keeps the sheet, insets and window; the real dialog draws edge to edge itself.
package sheets;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.WindowInsetsCompat;

public class BottomSheetInsetsListener extends BottomSheetBehavior.BottomSheetCallback {
    public final View bottomSheet;
    public final WindowInsetsCompat insets;
    public Window window;

    public BottomSheetInsetsListener(View bottomSheet, WindowInsetsCompat insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View view, int state) {
    }

    @Override
    public void onSlide(View view, float offset) {
    }
}
