// Plain stand-in for appcompat's CascadingMenuPopup (not public): f is its handler, h the shown menus (d_2).
package m;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class e_2 {
    public final Handler f = new Handler(Looper.getMainLooper());
    public final ArrayList h = new ArrayList();
}
