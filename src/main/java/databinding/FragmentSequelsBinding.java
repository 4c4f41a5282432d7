/*
 * Holds the sequels page's views as plain Object references, so each user casts them to the view
 * type it needs; the tests, for one, cast emptyLayout to View and wait for it to become visible.
 */
package databinding;

/** View holder of fragment_sequels: root, animation, list, empty frame and its message. */
public final class FragmentSequelsBinding {
    public final int kind;
    public final Object rootView;
    public final Object lottieView;
    public final Object recyclerView;
    public final Object emptyLayout;
    public final Object messageView;

    public FragmentSequelsBinding(Object rootView, Object lottieView, Object recyclerView, Object emptyLayout, Object messageView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.messageView = messageView;
    }
}
