/*
 * Drives the app under Robolectric as a user would and reads back what its screens show. startMain
 * starts StandIns, registers Picasso's provider, runs the splash and builds MainActivity from the
 * intent the splash started. settle then alternates real sleeps with equal steps of the main
 * looper's clock, laying the decor view out at a fixed 720 by 1280 each pass, and waitFor repeats
 * settle until a condition holds. shown, tap, texts and screenshot read the navigation host's
 * current fragment, send touches to list rows, collect visible texts depth-first and draw the same
 * layout into a PNG.
 */
package com.seldetec.florafilm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetec.florafilm.ui.activities.MainActivity;
import com.seldetec.florafilm.ui.activities.SplahActivity;
import com.squareup.picasso.PicassoProvider;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandIns;

/** Test helpers: starts the app as a user does and reads what its screens show. */
public final class Screens {

    /** Starts the stand-ins and the splash, and follows it to the main screen. */
    public static MainActivity startMain() throws Exception {
        // StandIns start first, so the splash and the main screen make their first requests
        // against it.
        StandIns.start();
        // Robolectric starts no provider of the manifest: Picasso's gives Picasso.get() its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.seldetec.florafilm.com.squareup.picasso");
        SplahActivity splash = Robolectric.buildActivity(SplahActivity.class).setup().get();
        // Two seconds of looper clock let the splash's delayed work run before its next started
        // activity is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        // MainActivity is built from exactly the intent the splash started, so it receives
        // whatever that intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Three seconds of real time let the home screen's first loads finish before any caller
        // inspects it.
        settle(main, 3000);
        return main;
    }

    /** Runs the main looper and its clock while background work (network, files) finishes, laying the window out each pass. */
    public static void settle(android.app.Activity activity, long millis) throws InterruptedException {
        // The bound is wall time and the loop is do-while, so even a millis of zero or less runs
        // one pass; millis 100 gives about two passes of 50 ms.
        long end = System.currentTimeMillis() + millis;
        do {
            // The sleep lets background threads make progress, and the looper then gets the same
            // 50 ms of clock, so real time and looper time advance together.
            Thread.sleep(50);
            // the clock moves as it would on a device, so delayed messages (Picasso's batches) are delivered
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // Layout on every pass gives newly added views a size, so RecyclerViews bind rows and
            // texts can find them.
            layout(activity.getWindow().getDecorView());
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the app at least a moment and until done holds, for at most five seconds; returns done's last value. */
    public static boolean waitFor(android.app.Activity activity, BooleanSupplier done) throws InterruptedException {
        // Up to 50 rounds of settle(100) make about five seconds in all. At least one round runs
        // even when done already holds.
        int i = 0;
        do {
            settle(activity, 100);
        } while (!done.getAsBoolean() && ++i < 50);
        // done is asked once more so that a timeout returns false; callers assert on this result.
        return done.getAsBoolean();
    }

    /** The shown screen of the navigation host. */
    public static Fragment shown(MainActivity main) {
        // Throws NullPointerException when no fragment with id nav_host is attached. The primary
        // navigation fragment of its child manager is the destination currently shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A finger tap on the row at position. */
    public static void tap(RecyclerView list, int position) {
        // findViewByPosition returns null for a row that isn't laid out, so callers scroll the row
        // into view first. Coordinates are relative to the list, as dispatchTouchEvent on the list
        // expects; a row at left 0 with width 720 gives x 360.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart, with no move between them, make a short
        // tap rather than a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static void layout(View root) {
        // EXACTLY specs force the root to 720 by 1280 however its children ask, so every pass and
        // every screenshot has the same geometry.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** The texts of the shown text views, in screen order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Walks depth-first in child-index order, adding each view before its children.
     */
    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so children of a hidden
        // parent are never collected even when they are VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are skipped, so blank labels don't appear in the result.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void screenshot(View root, String file) throws Exception {
        // The layout comes first so that the drawing matches the bitmap's 720 by 1280.
        layout(root);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
