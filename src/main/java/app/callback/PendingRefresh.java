package app.callback;

/** A pending redraw of a fragment's list (RunnableTask's default mode). */
public final class PendingRefresh {
    public final Object fragment;

    public PendingRefresh(Object fragment) {
        this.fragment = fragment;
    }
}
