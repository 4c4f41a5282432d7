/*
 * Hosts a film's tabbed pages. The kinopoisk_id argument is written into the activity-scoped
 * MovieViewModel, a MainFilmPagerAdapter fills the ViewPager2, and TabLayoutMediator keeps the
 * TabLayout in step with the pager. Page changes go to a PageChangeCallback bound to this
 * fragment, and a page transformer is added only when the scroll-effect preference allows it. The
 * companion fields are process-wide: presenterStatic is read here, and pagerStatic is rebound
 * every time the view is created.
 */
package com.seldetec.florafilm.ui.fragments.film

import android.content.Context
import bindings.ListBuilder
import com.seldetec.florafilm.R
import app.delegate.DelegateHolder
import details.DetailsFragment
import filmpager.FilmPageTransformer
import filmpager.MainFilmPagerAdapter
import movie.MovieViewModel
import paging.PageChangeCallback
import tabs.TabConfigStrategy
import widget.WidgetPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Контейнерный фрагмент, который содержит табы с информацией о фильме.
 * Использует [TabLayout] и [ViewPager2] для переключения между страницами.
 */
open class MainFilmFragment : Fragment() {

    var binding: ListBuilder? = null
    lateinit var viewPager: ViewPager2

    /**
     * These fields are shared by every instance. Each onCreateView replaces pagerStatic with a
     * holder bound to the newest fragment; onDestroy clears it when it is bound to that fragment.
     */
    companion object {
        @JvmField
        var presenterStatic: WidgetPresenter? = null

        @JvmField
        var pagerStatic: DelegateHolder? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_film_main, container, false)

        val tabLayoutView = ViewBindings.findChildViewById<TabLayout>(root, R.id.tabLayout)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tabLayout))
        val viewPagerView = ViewBindings.findChildViewById<ViewPager2>(root, R.id.viewPager)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.viewPager))

        binding =
            ListBuilder(
                root as FrameLayout,
                tabLayoutView,
                viewPagerView,
                22,
            )

        // The ViewModel is scoped to the activity, so other fragments in the same activity that
        // ask for MovieViewModel get this instance and see the id set below.
        val viewModelt = ViewModelProvider(requireActivity())[MovieViewModel::class.java]

        // This throws if there are no arguments, and a missing key yields 0.
        viewModelt.filmData.setKinopoiskId(arguments!!.getInt("kinopoisk_id"))

        viewPager = binding!!.secondView as ViewPager2

        val tabLayout = binding!!.firstView as TabLayout

        val pagerAdapter = MainFilmPagerAdapter(childFragmentManager, lifecycle, requireContext())
        viewPager.adapter = pagerAdapter

        val preferences = requireContext().getSharedPreferences("KEY_SETTINGS_NAME_PREFERENCES", Context.MODE_PRIVATE)
        // The default is true, so the transformer is used until the preference is stored as false.
        val scrollEffectEnabled = preferences.getBoolean("KEY_EFFECT_SCROLL_PAGE_5x00000", true)
        if (scrollEffectEnabled) {
            viewPager.setPageTransformer(FilmPageTransformer())
        }

        TabLayoutMediator(tabLayout, viewPager, TabConfigStrategy(this, 27)).attach()

        viewPager.registerOnPageChangeCallback(PageChangeCallback(this, 2))

        if (presenterStatic != null) {
            // This runs only when presenterStatic is set. Its target must be a DetailsFragment or
            // the cast throws, and isPageVisible becomes true only when the current item is 2; for
            // example, item 0 gives false.
            val pos = viewPager.currentItem
            (presenterStatic!!.target as DetailsFragment).isPageVisible = pos == 2
        }

        pagerStatic = DelegateHolder(this, 23)
        // Keeps up to three pages on each side of the current page alive instead of letting the
        // pager drop them.
        viewPager.offscreenPageLimit = 3
        return binding!!.rootView as FrameLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        // A destroyed fragment is no longer held through pagerStatic.
        if (pagerStatic?.target === this) {
            pagerStatic = null
        }
    }
}
