/*
 * Follows the first popular film from home into the TV-style page and reads its title and tagline
 * once film info has arrived. It then opens the poster in the image viewer, where the URL argument
 * and double-tap zoom are checked. Going back must find the same sources child fragment, and play
 * must start the player with that film and translation 0. A second test opens the viewer without a
 * URL and expects no image and no zoom.
 */
package com.seldetec.florafilm;

import static com.seldetec.florafilm.ActorsSequelsTest.listOf;
import static com.seldetec.florafilm.Screens.shown;
import static com.seldetec.florafilm.Screens.tap;
import static com.seldetec.florafilm.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.seldetec.florafilm.ui.activities.MainActivity;
import com.seldetec.florafilm.ui.fragments.imgViewer.ImageViewerFragment;

import java.util.List;

import app.banlist.TvPlayerFragment;
import app.ui.tasks.PlayerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The TV-style film page from the popular list, and the image viewer its poster opens. */
@RunWith(RobolectricTestRunner.class)
public class TvViewerTest {

    /**
     * All four events share down time t and sit at (100, 100); even steps are DOWN and odd steps
     * UP. The 100 ms between the first UP and the second DOWN is inside Android's default 300 ms
     * double-tap timeout.
     */
    static void doubleTap(PhotoView view) {
        long t = SystemClock.uptimeMillis();
        int[] times = {0, 50, 150, 200};
        for (int i = 0; i < 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + times[i],
                    i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 100, 100, 0));
        }
    }

    @Test
    public void popularFilmOpensTvPageWhosePosterOpensAZoomableViewer() throws Exception {
        MainActivity main = Screens.startMain();
        // the first section of home is the popular list
        tap(listOf(shown(main).getView()), 0);
        Screens.settle(main, 100);
        TvPlayerFragment tv = (TvPlayerFragment) shown(main);
        waitFor(main, () -> tv.filmInfo != null);
        // Kept now so that assertSame after going back proves the child was kept, not recreated.
        Fragment sources = tv.getChildFragmentManager().findFragmentById(R.id.tv_sources);
        assertEquals(List.of("Стеклянный дом", "В доме без стен нет тайн."),
                Screens.texts(tv.root).subList(0, 2));

        tv.root.findViewById(R.id.tv_poster).performClick();
        Screens.settle(main, 100);
        ImageViewerFragment viewer = (ImageViewerFragment) shown(main);
        assertEquals("https://kinopoiskapiunofficial.tech/images/posters/kp/1017.jpg", viewer.getArguments().getString("url"));
        PhotoView photo = (PhotoView) viewer.binding.second;
        // The poster loads asynchronously; zoom is only checked once a drawable is set, starting
        // at scale 1.
        waitFor(main, () -> photo.getDrawable() != null);
        assertEquals(1f, photo.getScale(), 0.001f);
        doubleTap(photo);
        assertEquals(PhotoView.MAX_SCALE, photo.getScale(), 0.001f);
        doubleTap(photo);
        assertEquals(1f, photo.getScale(), 0.001f);

        // Back on the TV page, its sources part is the one that asked; "Смотреть" plays the first thing they found.
        main.navController.popBackStack();
        Screens.settle(main, 300);
        assertSame(sources, tv.getChildFragmentManager().findFragmentById(R.id.tv_sources));
        assertTrue(waitFor(main, () -> tv.playButton.isEnabled()));
        tv.playButton.performClick();
        PlayerState state = (PlayerState) shadowOf(main).getNextStartedActivity().getSerializableExtra("epData");
        assertEquals("Стеклянный дом", state.film.getName());
        assertEquals(0, state.translation);
    }

    @Test
    public void imageViewerWithoutUrlShowsNothingAndDoesNotZoom() throws Exception {
        MainActivity main = Screens.startMain();
        // No arguments are passed, so the viewer has no url to load.
        main.navController.navigate(R.id.imageViewerFragment);
        Screens.settle(main, 500);
        PhotoView photo = (PhotoView) ((ImageViewerFragment) shown(main)).binding.second;
        assertNull(photo.getDrawable());
        doubleTap(photo);
        assertEquals(1f, photo.getScale(), 0.001f);
    }
}
