/*
 * Robolectric tests that open the contact and donate screens through the side drawer with
 * FavoritesPicksTest.open. They check the screens' Lottie animations, the link intent the contact
 * button sends and the text each donate card copies. Every test starts its own MainActivity
 * through Screens.startMain, so no screen state carries from one test to the next.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.seldetec.florafilm.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The contact and donate pages. */
@RunWith(RobolectricTestRunner.class)
public class ContactDonateTest {

    @Test
    public void contactPlaysAnimationAndOpensTelegram() throws Exception {
        MainActivity main = Screens.startMain();
        View screen = FavoritesPicksTest.open(main, R.id.contactFragment);
        LottieAnimationView animation = screen.findViewById(R.id.lottie_view_in_contact_layout);
        // A loaded composition together with a progress above zero shows the animation was set and
        // has already advanced, not merely declared in the layout.
        assertNotNull(animation.getComposition());
        assertTrue(animation.getProgress() > 0);

        screen.findViewById(R.id.back_btn_in_contact_layout).performClick();
        // Robolectric records started activities instead of launching them, and
        // getNextStartedActivity hands back the oldest one not yet taken, so the click has to come
        // before this read.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://t.me/example_user", intent.getDataString());
    }

    @Test
    public void donateCardsCopyTheirRequisites() throws Exception {
        MainActivity main = Screens.startMain();
        View screen = FavoritesPicksTest.open(main, R.id.donateFragment);
        LottieAnimationView animation = screen.findViewById(R.id.lottie_view_in_donate_layout);
        assertNotNull(animation.getComposition());
        // The donate animation is expected to run only after a tap, so isAnimating is checked
        // right after the click.
        animation.performClick();
        assertTrue(animation.isAnimating());

        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        for (int card : new int[] {R.id.tinkoff, R.id.sber, R.id.vtb, R.id.alphabank}) {
            View view = screen.findViewById(card);
            view.performClick();
            // The clip is read again after every click, so each pass sees the text its own card
            // set; a card that copied nothing would leave the previous card's text behind.
            String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            // the requisites copied are those of the bank the card names
            assertTrue(copied, copied.contains(Screens.texts(view).get(0)));
            // The toast repeats the copied text after a fixed prefix, which ties the toast to the
            // same clip read above.
            assertEquals("Скопировано: " + copied, ShadowToast.getTextOfLatestToast());
        }
    }
}
