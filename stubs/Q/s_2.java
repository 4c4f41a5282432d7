// Plain stand-in for androidx.core's AccessibilityViewCommand: f performs the command on a view.
package Q;

import android.view.View;

public interface s_2 {
    boolean f(View view);
}
