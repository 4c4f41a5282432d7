// Plain stand-in for PhotoView's default double-tap listener (PhotoView is not served): a double tap
// zooms in, the next one zooms back out.
package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;

public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final PhotoView view;
    public final int mode;

    public DoubleTapListener(PhotoView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Only toggles between MAX_SCALE and 1, unlike PhotoView, which steps through medium and
        // maximum scale.
        view.setScale(view.getScale() < PhotoView.MAX_SCALE ? PhotoView.MAX_SCALE : 1f);
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
