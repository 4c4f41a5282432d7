/*
 * Gives each tab the title at its position in MainFilmPagerAdapter.TITLES. This matches the
 * pager's pages because the adapter counts its pages by that same array.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import filmpager.MainFilmPagerAdapter;

/** Names the film page's tabs after its pages. */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final int kind;

    public TabConfigStrategy(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(MainFilmPagerAdapter.TITLES[position]);
    }
}
