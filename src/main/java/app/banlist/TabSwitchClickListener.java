/*
 * Click handler that switches the film screen's pager to page index 1. It reaches the fragment
 * through the static holder MainFilmFragment.pagerStatic and does nothing while that holder is
 * null.
 */
package app.banlist;

import app.delegate.DelegateHolder;

import android.view.View;

import com.seldetec.florafilm.ui.fragments.film.MainFilmFragment;

public final class TabSwitchClickListener
        implements View.OnClickListener
{
    @Override
    public final void onClick(View view)
    {
        DelegateHolder holder = MainFilmFragment.pagerStatic;
        if (holder == null) {
            return;
        }
        MainFilmFragment f = (MainFilmFragment)holder.target;
        f.viewPager.setCurrentItem(1);
    }
}
