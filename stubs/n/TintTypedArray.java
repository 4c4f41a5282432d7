// Shim over appcompat's TintTypedArray (private constructor, so wrapped): l obtains it, c is the TypedArray,
// a reads a color state list, m recycles.
package n;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class TintTypedArray {
    public final androidx.appcompat.widget.TintTypedArray wrapped;
    public final TypedArray c;

    private TintTypedArray(androidx.appcompat.widget.TintTypedArray wrapped) {
        this.wrapped = wrapped;
        this.c = wrapped.getWrappedTypeArray();
    }

    public static TintTypedArray l(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new TintTypedArray(androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0));
    }

    public ColorStateList a(int index) {
        return wrapped.getColorStateList(index);
    }

    public void m() {
        wrapped.recycle();
    }
}
