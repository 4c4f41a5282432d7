/*
 * Drives the film page's torrent tab under Robolectric and reads it back as text. openTorrents
 * opens a film by id and switches its pager to the torrent page, and rows and column flatten the
 * laid-out list into strings. The tests check the row contents and both sort orders. They follow a
 * row's dialog into the player, whose stream address must carry the magnet, and into an
 * ACTION_VIEW of the magnet. They also check the empty view and formatSize at unit boundaries.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.seldetec.florafilm.ui.activities.MainActivity;
import com.seldetec.florafilm.ui.activities.PlayerExoActivity;
import com.seldetec.florafilm.ui.fragments.film.MainFilmFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.banlist.FilmDetailFragment;
import app.ui.tasks.PlayerState;
import app.ui.tasks.StreamEntry;

/** The film page's torrent list, its sort orders and the magnet dialog. */
@RunWith(RobolectricTestRunner.class)
public class TorrentsTest {

    static FilmDetailFragment openTorrents(MainActivity main, int kinopoiskId) throws Exception {
        MainFilmFragment film = SourcesTest.openFilm(main, kinopoiskId);
        // Index 2 is the third page; false skips the smooth-scroll animation, so the page is
        // current at once before settling.
        film.viewPager.setCurrentItem(2, false);
        Screens.settle(main, 300);
        return SourcesTest.page(film, FilmDetailFragment.class);
    }

    /** Each row's title, info line, seeds and peers. */
    static List<List<String>> rows(FilmDetailFragment page) {
        List<List<String>> rows = new ArrayList<>();
        // Only the rows the RecyclerView has laid out as children are read, so items off screen
        // would be missing.
        for (int i = 0; i < page.recyclerView.getChildCount(); i++) {
            rows.add(Screens.texts(page.recyclerView.getChildAt(i)));
        }
        return rows;
    }

    static AlertDialog tapRow(MainActivity main, RecyclerView list, int row) throws Exception {
        // The click goes to the row's torrent_button. The result is the newest AlertDialog
        // Robolectric recorded, so an earlier dialog comes back if this tap opened none.
        list.getChildAt(row).findViewById(R.id.torrent_button).performClick();
        Screens.settle(main, 100);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void torrentListAndMagnetDialog() throws Exception {
        MainActivity main = Screens.startMain();
        FilmDetailFragment page = openTorrents(main, 1001);
        // Rows keep the source's order, not seeds (12, 40, 5) or size. Each row is the title with
        // quality and tags, then release type • size • tracker, then seeds, then peers.
        assertEquals(List.of(
                List.of("Тихая гавань (1080p)[HDR]", "WEB-DL • 4.5 ГБ • tracker-a", "12", "3"),
                List.of("Тихая гавань (720p)", "HDTV • 1.5 ГБ • tracker-b", "40", "7"),
                List.of("Тихая гавань (2160p)[HDR, DV]", "BDRip • 15.0 ГБ • tracker-a", "5", "1")), rows(page));

        AlertDialog dialog = tapRow(main, page.recyclerView, 1);
        assertEquals(List.of("Смотреть", "Открыть в другом приложении"), Screens.texts(dialog.getListView()));
        shadowOf(dialog).clickOnItem(0);
        // getNextStartedActivity removes what it returns, so the row 2 check later sees only that
        // row's intent.
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerExoActivity.class.getName(), play.getComponent().getClassName());
        PlayerState state = (PlayerState) play.getSerializableExtra("epData");
        assertEquals(1001, state.film.getKinopoiskId());
        StreamEntry stream = (StreamEntry) state.source.streams.get(0);
        // Each row carries its own magnet: row 1 gives 1001b here and row 2 gives 1001c below.
        assertEquals("magnet:?xt=urn:btih:1001b", ((Map.Entry) stream.items.get(0)).getValue());
        // the player streams it from the TorrServer on the device
        ActivityController<PlayerExoActivity> screen = Robolectric.buildActivity(PlayerExoActivity.class, play).setup();
        SimpleExoPlayer exo = screen.get().player.exo;
        PlayerTest.play(1000);
        // The link parameter is the magnet URL-encoded, so magnet:?xt= becomes magnet%3A%3Fxt%3D;
        // the actual URI is the failure message.
        assertTrue(PlayerTest.uri(exo), PlayerTest.uri(exo).matches(
                "http://127\\.0\\.0\\.1:8090/stream/[^?]+\\?link=magnet%3A%3Fxt%3Durn%3Abtih%3A1001b&index=1&play"));
        assertTrue(exo.isPlaying());
        screen.pause().stop().destroy();

        shadowOf(tapRow(main, page.recyclerView, 2)).clickOnItem(1);
        Intent other = shadowOf(main).getNextStartedActivity();
        // The view intent may come wrapped in a chooser; unwrapping EXTRA_INTENT lets the same
        // checks pass either way.
        if (Intent.ACTION_CHOOSER.equals(other.getAction())) {
            other = other.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("magnet:?xt=urn:btih:1001c", other.getDataString());
    }

    @Test
    public void sortOrdersAndEmptyList() throws Exception {
        MainActivity main = Screens.startMain();
        FilmDetailFragment page = openTorrents(main, 1001);
        // Seeds sort descending (40, 12, 5) and size sort largest first (15.0, 4.5, 1.5 ГБ); each
        // click is settled before the rows are read again.
        page.getView().findViewById(R.id.torrent_sort_seeds).performClick();
        Screens.settle(main, 300);
        assertEquals(List.of("40", "12", "5"), column(rows(page), 2));
        page.getView().findViewById(R.id.torrent_sort_size).performClick();
        Screens.settle(main, 300);
        assertEquals(List.of("BDRip • 15.0 ГБ • tracker-a", "WEB-DL • 4.5 ГБ • tracker-a", "HDTV • 1.5 ГБ • tracker-b"),
                column(rows(page), 1));

        // A film that no torrent matches shows the empty view instead of the list.
        page = openTorrents(main, 1004);
        assertEquals(View.GONE, page.recyclerView.getVisibility());
        assertEquals(List.of("По сидам", "По размеру", "Торренты не найдены"), Screens.texts(page.getView()));
    }

    static List<String> column(List<List<String>> rows, int index) {
        List<String> out = new ArrayList<>();
        // A row with fewer texts than index + 1 throws IndexOutOfBoundsException.
        for (List<String> row : rows) out.add(row.get(index));
        return out;
    }

    @Test
    public void sizeFormat() {
        // Below 1024 a size is whole bytes with no decimal; from 1024 it takes one decimal. So
        // 3<<19 = 1572864 = 1.5 × 1048576 gives 1.5 МБ, and 1<<51 = 2048 × 2^40 stays 2048.0 ТБ,
        // so ТБ is the top unit.
        assertEquals("0 Б", FilmDetailFragment.formatSize(0));
        assertEquals("1023 Б", FilmDetailFragment.formatSize(1023));
        assertEquals("1.0 КБ", FilmDetailFragment.formatSize(1024));
        assertEquals("1.5 МБ", FilmDetailFragment.formatSize(3L << 19));
        assertEquals("2048.0 ТБ", FilmDetailFragment.formatSize(1L << 51));
    }
}
