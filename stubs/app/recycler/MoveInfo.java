// Plain stand-in for DefaultItemAnimator.MoveInfo: the holder that moves.
package app.recycler;

public class MoveInfo {
    public RecyclerViewHolder holder;
}
