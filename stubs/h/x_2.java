// Plain stand-in for appcompat's AppCompatDelegateImpl (not public): l is its window, q closes the action menu.
package h;

import android.view.Window;

public final class x_2 {
    public Window l;

    public void q(m.k_2 menu) {
        menu.close();
    }
}
