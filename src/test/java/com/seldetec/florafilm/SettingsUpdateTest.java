/*
 * Checks that the settings switches write shared preferences at once and keep their state when the
 * screen is left and reopened, and that the update check reports each of its outcomes as a toast.
 * The first test goes through the real settings screen with FavoritesPicksTest.open. The second
 * calls AppUpdater.onVersionResult directly and runs VersionCheckTask on the test thread, idling
 * the main looper before it reads the latest toast.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.seldetec.florafilm.ui.activities.MainActivity;

import app.update.AppUpdater;
import app.update.VersionCheckTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

/** Settings: the switches that the film page and the sources read, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsUpdateTest {
    /**
     * Expected toast texts. They are compared by exact equality, so any change to the app's
     * strings must be made here too.
     */
    static final String LATEST = "Установлена последняя версия";
    static final String FAILED = "Не удалось проверить обновления";

    @Test
    public void switchesAreSavedAndUpdateCheckSaysLatest() throws Exception {
        MainActivity main = Screens.startMain();
        View screen = FavoritesPicksTest.open(main, R.id.settingsFragment);
        CompoundButton vibix = screen.findViewById(R.id.switch_source_vibix);
        // vibix starts on; one click must store false at once.
        assertTrue(vibix.isChecked());
        vibix.performClick();
        SharedPreferences prefs = main.getSharedPreferences("KEY_SETTINGS_NAME_PREFERENCES", 0);
        // Read back with default true, so a key that was never written fails this assert as well.
        assertFalse(prefs.getBoolean("KEY_SEARCH_MODE_SERIAL_1x00000", true));

        // Going home and reopening settings checks that the switch states survive leaving the
        // screen, and that the other switches stay on.
        FavoritesPicksTest.open(main, R.id.homeFragment);
        screen = FavoritesPicksTest.open(main, R.id.settingsFragment);
        assertFalse(((CompoundButton) screen.findViewById(R.id.switch_source_vibix)).isChecked());
        assertTrue(((CompoundButton) screen.findViewById(R.id.switch_source_hdvb)).isChecked());
        assertTrue(((CompoundButton) screen.findViewById(R.id.switch_scroll_effect)).isChecked());

        // the released branch publishes version 1, the one installed
        screen.findViewById(R.id.check_updates_button).performClick();
        // The check ends off the test's control, so waitFor stops at the first toast, for at most
        // about five seconds; a null toast would then fail the equality.
        Screens.waitFor(main, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(LATEST, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateComparison() throws Exception {
        StandIns.start();
        Context app = RuntimeEnvironment.getApplication();
        AppUpdater updater = new AppUpdater(app, false);
        // Remote 2 over installed 1 offers the new version.
        updater.onVersionResult(2, 1, null);
        assertEquals("Доступна новая версия: 2 (установлена 1)", ShadowToast.getTextOfLatestToast());
        // Remote 1 under installed 2 counts as latest, so only a higher remote version is offered.
        updater.onVersionResult(1, 2, null);
        assertEquals(LATEST, ShadowToast.getTextOfLatestToast());
        // A null remote version is reported as failure.
        updater.onVersionResult(null, 1, null);
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());

        // the beta branch publishes version 2
        new VersionCheckTask(new AppUpdater(app, true), null, 0).run();
        ShadowLooper.idleMainLooper();
        assertEquals("Доступна новая версия: 2 (установлена 1)", ShadowToast.getTextOfLatestToast());

        // metadata that cannot be fetched, and an installed version that cannot be read
        assertNull(AppUpdater.fetchRemoteVersion("https://updates.example/app/refs/heads/none/app/release/output-metadata.json"));
        // With the app's own package removed, the installed version can't be read and the check
        // must report failure.
        shadowOf(app.getPackageManager()).removePackage(app.getPackageName());
        new VersionCheckTask(updater, null, 0).run();
        ShadowLooper.idleMainLooper();
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
    }
}
