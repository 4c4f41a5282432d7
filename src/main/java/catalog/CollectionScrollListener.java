/*
 * Pages the collection grid: each load-more event raises the fragment's page number and requests
 * that page for the current collection title, and the shared CallbackRecycler merges the result.
 */
package catalog;

import callbacks.CallbackRecycler;

import com.seldetec.florafilm.ui.fragments.collections.CollectionFragment;

import listeners.LoadMoreListener;

/** Asks for the collection's next page when its grid is scrolled to the end. */
public final class CollectionScrollListener extends LoadMoreListener {
    public final CollectionFragment fragment;
    public final CallbackRecycler callback;

    public CollectionScrollListener(CollectionFragment fragment, CallbackRecycler callback) {
        super(0);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so from page 1 the next call asks for page 2; an
        // unknown title still raises it but sends nothing.
        int page = fragment.getPage() + 1;
        fragment.setPage(page);
        // String.valueOf turns a null title into "null", which falls to default instead of
        // throwing.
        switch (String.valueOf(fragment.getCollection())) {
            case "Фильмы":
                fragment.apiRequest.requestFilms(page, callback);
                break;
            case "Сериалы":
                fragment.apiRequest.requestSeries(page, callback);
                break;
            case "Детям":
                fragment.apiRequest.requestByGenre(33, page, callback);
                break;
            case "Мультфильмы":
                fragment.apiRequest.requestByGenre(18, page, callback);
                break;
            case "Фильмы/сериалы":
                fragment.apiRequest.requestFilmsAndSeries(page, callback);
                break;
            case "Драма":
                fragment.apiRequest.requestByGenre(2, page, callback);
                break;
            default:
                break;
        }
    }
}
