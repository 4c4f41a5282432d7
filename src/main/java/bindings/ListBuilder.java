/*
 * Holds a screen's root and two child views whose roles depend on kind; CallbackRecycler casts
 * firstView to show the collection's empty view.
 */
package bindings;

import android.view.View;

/**
 * View holder of one screen, by kind: 20 is fragment_collection (empty view, grid), 22 is
 * fragment_film_main (tabs, pager).
 */
public final class ListBuilder {
    public final View rootView;
    public final View firstView;
    public final View secondView;
    public final int kind;

    public ListBuilder(View rootView, View firstView, View secondView, int kind) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.kind = kind;
    }
}
