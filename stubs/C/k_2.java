// Plain stand-in for ViewPager2's PageAwareAccessibilityProvider (private): e is its ViewPager2.
package C;

public final class k_2 {
    public Object e;
}
