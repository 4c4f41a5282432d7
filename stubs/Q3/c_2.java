// Shim over Material's CollapsingTextHelper (final, so wrapped; obfuscated name Q3.c_2): o applies a collapsed
// typeface (the library recalculates itself, so false is returned), i recalculates.
package Q3;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;

public final class c_2 {
    public final CollapsingTextHelper helper;

    public c_2(CollapsingTextHelper helper) {
        this.helper = helper;
    }

    public boolean o(Typeface typeface) {
        helper.setCollapsedTypeface(typeface);
        return false;
    }

    public void i(boolean force) {
        helper.recalculate(force);
    }
}
