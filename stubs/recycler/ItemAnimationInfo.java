// Plain stand-in for RecyclerView's ItemAnimator.ItemHolderInfo position (left, top).
package recycler;

public class ItemAnimationInfo {
    public int left;
    public int top;
}
