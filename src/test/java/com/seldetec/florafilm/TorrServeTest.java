/*
 * Drives the TorrServe guide screen. Its guide image must load, and the back button there
 * downloads the client into the external cache behind a progress dialog, then starts an install
 * intent with a content URI for the file. A second tap finds the file and starts the install with
 * no new dialog. The second test holds the AsyncTask executor's work in a list, so cancel is
 * pressed before the download runs.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.seldetec.florafilm.ui.activities.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The TorrServe guide: the guide image, the client download with its progress dialog, and the install hand-over. */
@RunWith(RobolectricTestRunner.class)
public class TorrServeTest {
    /**
     * The download is saved under this name, and the content URI ends with it.
     */
    static final String APK = "TorrServe_MatriX.135.Client-release.apk";

    @Test
    public void guideDownloadAndInstall() throws Exception {
        MainActivity main = Screens.startMain();
        View screen = FavoritesPicksTest.open(main, R.id.instructionViewTorrentFragment);
        ImageView guide = screen.findViewById(R.id.screen_for_guide_in_viewtorrent_layout);
        // The image loads in the background; waitFor returns false after about five seconds.
        assertTrue(Screens.waitFor(main, () -> guide.getDrawable() != null));

        File apk = new File(main.getExternalCacheDir(), APK);
        screen.findViewById(R.id.back_btn_in_viewtorrent_layout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("Загрузка приложения"));
        assertTrue(Screens.waitFor(main, () -> !dialog.isShowing()));
        // When the dialog closes, its bar shows 100 and the file holds all 65536 bytes.
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.download_progress_bar)).getProgress());
        assertEquals(65536, apk.length());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install URI is built from the app's files authority and the apk path, not from a
        // file path.
        assertEquals("content://com.seldetec.florafilm.files/apk/" + APK, install.getDataString());

        // the APK is there now: installed at once, no new download
        screen.findViewById(R.id.back_btn_in_viewtorrent_layout).performClick();
        // The same dialog is still the latest, so the second tap opened none, and the install
        // intent it starts has the same URI.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(install.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void cancelledDownloadInstallsNothing() throws Exception {
        MainActivity main = Screens.startMain();
        View screen = FavoritesPicksTest.open(main, R.id.instructionViewTorrentFragment);
        // the download waits until the user has pressed cancel
        List<Runnable> held = new ArrayList<>();
        // The executor now only collects tasks, so the download can't start before cancel is
        // pressed.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        screen.findViewById(R.id.back_btn_in_viewtorrent_layout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The held work runs only after cancel, and the asserts below check that it neither starts
        // an install nor leaves a file.
        held.forEach(Runnable::run);
        Screens.settle(main, 500);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(new File(main.getExternalCacheDir(), APK).exists());
    }
}
