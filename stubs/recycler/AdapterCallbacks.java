// Plain stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private in the real library).
package recycler;

import android.view.View;

public interface AdapterCallbacks {
    View getChildAt(int index);

    int getItemCount();

    int getAvailableCount();

    int getDecoratedLeft(View view);

    int getDecoratedRight(View view);
}
