/*
 * Calls a subclass's onLoadMore from scroll events and remembers in requestedAt the item count at
 * which it last fired.
 */
package listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once a list is scrolled to within threshold rows of its end, and again only
 * after its item count has changed.
 */
public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {
    public final int threshold;
    public int requestedAt = -1;

    public LoadMoreListener(int threshold) {
        this.threshold = threshold;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = recyclerView.getAdapter().getItemCount();
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // With threshold 5 and 20 items, it fires once the last visible row reaches index 14. It
        // then stays quiet until the count changes. An empty list never fires, and neither does a
        // load that adds nothing.
        if (count > 0 && count != requestedAt && last >= count - 1 - threshold) {
            requestedAt = count;
            onLoadMore();
        }
    }
}
