// Shim over RecyclerView.LayoutParams; the real decor insets are package-private, so it keeps its own.
package recycler;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewLayoutParams extends RecyclerView.LayoutParams {
    /**
     * RecyclerView updates its own inset field and never this one.
     */
    public final Rect mDecorInsets = new Rect();

    public RecyclerViewLayoutParams(int width, int height) {
        super(width, height);
    }
}
