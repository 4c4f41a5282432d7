// Shim over androidx.core's ViewCompat (obfuscated name P.Q_2): a its view-animator map, j
// saveAttributeDataForStyleable.
package P;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class Q_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static void j(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, t, defStyleAttr, 0);
    }
}
