// Plain stand-in for Material's CancelableFontCallback.ApplyFont: r applies a loaded typeface.
package U3;

import android.graphics.Typeface;

public interface a_2 {
    void r(Typeface typeface);
}
