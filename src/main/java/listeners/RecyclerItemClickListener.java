/*
 * Sits in a RecyclerView's touch stream. A GestureDetector picks out single taps, the row under
 * the tap is found from the event's coordinates, and the locked flag stops a quick second tap from
 * firing. The Handler runs on the main looper, so the delayed unlock happens on the thread that
 * reads the flag.
 */
package listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.tasks.MessageHandler;
import app.ui.tasks.RunnableTask;

/**
 * Passes the position of a tapped row to the listener; after a tap further taps are ignored until
 * RunnableTask 7 and MessageHandler 4 unlock it half a second later.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final RecyclerView recyclerView;
    public final OnItemClickListener listener;
    public final GestureDetector detector;
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageHandler(this, 4));
    public boolean locked = false;

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        // Because onSingleTapUp returns true, detector.onTouchEvent reports true only for the up
        // event of a tap, not for scrolls or long presses.
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && detector.onTouchEvent(e) && !locked) {
            locked = true;
            // The lock is set before the listener runs. The position can be
            // RecyclerView.NO_POSITION (-1), which is why WidgetPresenter drops negative
            // positions.
            listener.onItemClick(rv.getChildAdapterPosition(child));
            handler.postDelayed(new RunnableTask(this, 7), 500);
        }
        // Returning false leaves the touch to the list and its rows, so scrolling keeps working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
