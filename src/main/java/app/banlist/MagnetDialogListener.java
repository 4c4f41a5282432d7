/*
 * Handles the choice made in a dialog for one torrent row. Choice 0 plays the torrent's magnet
 * link in PlayerExoActivity, choice 1 hands the link to another app through an ACTION_VIEW intent,
 * and any other choice does nothing. The row's data arrives through an AnimationClickListener
 * whose owner is the FilmItemAdapter and whose target is the TorrentEntry.
 */
package app.banlist;

import app.ui.tasks.ListHolder;
import app.ui.tasks.MediaItem;
import app.ui.tasks.PlaybackSource;
import app.ui.tasks.PlayerState;
import app.ui.tasks.StreamEntry;
import app.player.dispatch.AnimationClickListener;

import lists.ListBuilder;
import torrent.TorrentEntry;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.seldetec.florafilm.ui.activities.PlayerExoActivity;

import java.util.AbstractMap;
import java.util.ArrayList;

public final class MagnetDialogListener
        implements DialogInterface.OnClickListener
{
    public final AnimationClickListener state;
    public final View anchorView;

    public MagnetDialogListener(AnimationClickListener state, View anchorView)
    {
        this.state = state;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        AnimationClickListener state = this.state;
        TorrentEntry entry = (TorrentEntry) state.target;
        FilmItemAdapter adapter = (FilmItemAdapter) state.owner;
        if (which == 0) {
            // Builds a single playback entry from three parts: the film's poster from the
            // fragment's store, one stream named after the entry's tags, and that stream's only
            // source, keyed "magnet" with the magnet link as its value.
            ListBuilder ep = new ListBuilder(1);
            String.valueOf(adapter.fragment.filmId);
            FilmDetailFragment fragment = adapter.fragment;
            ep.posterUrl = fragment.filmStore.getFilm(fragment.getContext(), adapter.fragment.filmId).getPosterUrl();

            ListHolder holder = new ListHolder();
            holder.name = String.valueOf(entry.tags);

            ArrayList list1 = new ArrayList<>();
            list1.add(new AbstractMap.SimpleEntry("magnet", entry.magnet));
            holder.items = list1;

            ArrayList sl = new ArrayList<>();
            sl.add(new StreamEntry(holder));
            ep.streams = sl;

            Intent intent = new Intent(adapter.fragment.getActivity(), PlayerExoActivity.class);
            MediaItem mediaItem = new MediaItem();
            mediaItem.setFilm(new PlaybackSource(ep));
            // Season and episode are both 0. The film record is fetched from the store a second
            // time for the info field, and the whole item is passed to the player wrapped in
            // PlayerState under the "epData" extra.
            mediaItem.season = 0;
            mediaItem.episode = 0;
            mediaItem.title = "magnet";
            FilmDetailFragment fragment1 = adapter.fragment;
            mediaItem.info = fragment1.filmStore.getFilm(fragment1.getContext(), adapter.fragment.filmId);

            intent.putExtra("epData", new PlayerState(mediaItem));
            adapter.fragment.getActivity().startActivity(intent);
        } else if (which == 1) {
            // The intent is launched from the context of the anchor view, not from the fragment.
            Context context = anchorView.getContext();
            Uri uri = Uri.parse(entry.magnet);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // If some activity resolves the magnet URI it is started directly; otherwise a chooser
            // is shown. Either launch can still throw ActivityNotFoundException, which becomes a
            // short toast rather than a crash.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No application found to open magnet links", Toast.LENGTH_SHORT).show();
                }
            } else {
                intent = Intent.createChooser(intent, "Open magnet link with");
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No application found to open magnet links", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
