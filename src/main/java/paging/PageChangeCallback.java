/*
 * On every page selection, sets isPageVisible on the target of MainFilmFragment.presenterStatic,
 * true only when the selected position equals visiblePage.
 */
package paging;

import androidx.viewpager2.widget.ViewPager2;

import com.seldetec.florafilm.ui.fragments.film.MainFilmFragment;

import details.DetailsFragment;

/** Tells the film page's DetailsFragment, when one is registered, whether page index visiblePage is shown. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainFilmFragment fragment;
    public final int visiblePage;

    public PageChangeCallback(MainFilmFragment fragment, int visiblePage) {
        this.fragment = fragment;
        this.visiblePage = visiblePage;
    }

    @Override
    public void onPageSelected(int position) {
        // While no static presenter exists, selections are ignored. Its target must be a
        // DetailsFragment, or the cast throws.
        if (MainFilmFragment.presenterStatic != null) {
            ((DetailsFragment) MainFilmFragment.presenterStatic.target).isPageVisible = position == visiblePage;
        }
    }
}
