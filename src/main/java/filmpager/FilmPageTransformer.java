/*
 * Shrinks and fades each film page according to its offset from the centre of the pager.
 */
package filmpager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** Scroll effect of the film page: pages shrink and fade as they move off centre. */
public final class FilmPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Position 0 is the centred page. At 0.5 the scale is 0.925 and alpha 0.75; at ±1 the
        // scale reaches its floor of 0.85 and alpha is 0.5; from ±2 on the page is fully
        // transparent.
        float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(Math.max(0f, 1 - Math.abs(position) * 0.5f));
    }
}
