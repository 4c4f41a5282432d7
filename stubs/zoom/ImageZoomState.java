// Plain stand-in for PhotoView's attacher zoom state (PhotoView is not served): scale limits and the matrix shown.
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ImageZoomState {
    public ImageView view;
    public float scale = 1.0f;
    public float maxScale = 3.0f;
    public final Matrix suppMatrix = new Matrix();

    public void checkAndDisplayMatrix() {
        // Shows suppMatrix as is. PhotoView's attacher first checks the matrix bounds, then shows
        // the base and supp matrices combined.
        if (view != null) view.setImageMatrix(suppMatrix);
    }
}
