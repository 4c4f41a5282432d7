package app.favorites;

import com.seldetec.florafilm.ui.fragments.favorites.FavoriteFilmFragment;

/** The favourites screen that a FavoritesTask delivers the list to. */
public final class FavoritesCallback {
    public final FavoriteFilmFragment fragment;

    public FavoritesCallback(FavoriteFilmFragment fragment) {
        this.fragment = fragment;
    }
}
