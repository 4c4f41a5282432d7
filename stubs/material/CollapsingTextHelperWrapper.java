// Shim over Material's CollapsingTextHelper (final, so wrapped): setCollapsedTypeface applies a collapsed
// typeface (the library recalculates itself, so false is returned: no further recalculation needed),
// recalculate recalculates.
package material;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;

public final class CollapsingTextHelperWrapper {
    public final CollapsingTextHelper helper;

    public CollapsingTextHelperWrapper(CollapsingTextHelper helper) {
        this.helper = helper;
    }

    public boolean setCollapsedTypeface(Typeface typeface) {
        helper.setCollapsedTypeface(typeface);
        return false;
    }

    public void recalculate(boolean force) {
        helper.recalculate(force);
    }
}
