/*
 * Load-more handler for the home screen's lists. Each call advances the fragment's page counter
 * for the list chosen by mode and asks the ApiRequest for that page, passing the shared callback.
 * Modes 0 and 1 load top and new films. Modes 2 to 4 load by a numeric category, each with its own
 * counter, and any other mode loads top series.
 */
package ui;

import app.api.ApiRequest;

import com.seldetec.florafilm.ui.fragments.home.HomeFragment;

import common.LogSink;

import listeners.LoadMoreListener;

public final class FragmentTask extends LoadMoreListener {

    public final int mode;
    public final HomeFragment fragment;
    public final ApiRequest repository;
    public final LogSink callback;

    public FragmentTask(HomeFragment fragParam, ApiRequest repoParam, LogSink callbackParam, int modeParam) {
        super(0);
        mode = modeParam;
        fragment = fragParam;
        repository = repoParam;
        callback = callbackParam;
    }

    @Override
    public final void onLoadMore() {
        switch (mode) {
            case 0:
                // Pre-increment updates the fragment field before the request, so a counter at 1
                // requests page 2 and stays at 2 even if the request fails.
                repository.loadTopFilms(
                        ++fragment.topFilmsPage,
                        callback
                );
                return;
            case 1:
                repository.loadNewFilms(
                        ++fragment.newFilmsPage,
                        callback
                );
                return;
            case 2:
                // Categories 18, 2 and 33 are passed as given. Each is paired with its own page
                // counter, so the lists page independently.
                repository.loadByCategory(
                        18,
                        ++fragment.cartoonsPage,
                        callback
                );
                return;
            case 3:
                repository.loadByCategory(
                        2,
                        ++fragment.dramasPage,
                        callback
                );
                return;
            case 4:
                repository.loadByCategory(
                        33,
                        ++fragment.kidsMoviesPage,
                        callback
                );
                return;
            default:
                repository.loadTopSeries(
                        ++fragment.topSeriesPage,
                        callback
                );
                return;
        }
    }
}
