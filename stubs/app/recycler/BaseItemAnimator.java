// Shim over RecyclerView's DefaultItemAnimator as the base of ListItemAnimator.
package app.recycler;

public abstract class BaseItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
}
