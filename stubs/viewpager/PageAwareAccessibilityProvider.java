// Plain stand-in for ViewPager2's PageAwareAccessibilityProvider (private): viewPager is its ViewPager2.
package viewpager;

import androidx.viewpager2.widget.ViewPager2;

public final class PageAwareAccessibilityProvider {
    public ViewPager2 viewPager;
}
