// Plain stand-in for DefaultItemAnimator.ChangeInfo: the holder being replaced and its replacement.
package app.recycler;

public class ChangeInfo {
    public RecyclerViewHolder oldHolder;
    public RecyclerViewHolder newHolder;
}
