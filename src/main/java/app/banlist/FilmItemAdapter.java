/*
 * Binds a list of TorrentEntry objects to rows of a RecyclerView for FilmDetailFragment.
 * onCreateViewHolder inflates a row layout and wraps it in a FilmViewHolder, and onBindViewHolder
 * fills that row's title, info, seed and peer texts from the entry at the same position. Each
 * row's clickable child gets an AnimationClickListener that carries this adapter and the entry.
 * MagnetDialogListener later casts those two values back as its owner and target.
 */
package app.banlist;

import androidx.recyclerview.widget.RecyclerView;

import torrent.TorrentEntry;

import app.player.dispatch.AnimationClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public final class FilmItemAdapter
        extends RecyclerView.Adapter
{
    public final FilmDetailFragment fragment;
    /**
     * Every element is read as a TorrentEntry, so any other type fails the cast in
     * onBindViewHolder. The list is held by reference, so the row count follows the list's size at
     * the moment it is asked for.
     */
    public ArrayList items;

    public FilmItemAdapter(FilmDetailFragment fragment, ArrayList items)
    {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        FilmViewHolder viewHolder = (FilmViewHolder)holder;
        TorrentEntry entry = (TorrentEntry)items.get(position);
        TextView titleView = viewHolder.titleView;
        View view = viewHolder.itemView;
        ArrayList extras = entry.tags;
        String textA = entry.sourceName;
        long numB = entry.size;
        String textC = entry.details;
        ArrayList seasons = entry.seasons;
        int quality = entry.quality;
        String name = entry.title;
        // The title is the name plus the quality, e.g. "Dune (1080p)". When tags is non-empty, the
        // tag list's string form is appended directly after the closing bracket.
        titleView.setText(extras.isEmpty() ? name + " (" + quality + "p)" : name + " (" + quality + "p)" + entry.tags);
        // The info line joins details, the formatted size and the source name with bullet
        // separators. A non-empty seasons list adds a fixed label and the list itself as a fourth
        // part.
        viewHolder.infoView.setText(!seasons.isEmpty() ? new StringBuilder().append(textC).append(" \u2022 ").append(FilmDetailFragment.formatSize(numB)).append(" \u2022 ").append(textA)
                .append(" \u2022 \u0441\u0435\u0437\u043e\u043d ").append(seasons).toString() : new StringBuilder().append(textC).append(" \u2022 ").append(FilmDetailFragment.formatSize(numB)).append(" \u2022 ").append(textA).toString());
        viewHolder.seedsView.setText(String.valueOf(entry.seeds));
        viewHolder.peersView.setText(String.valueOf(entry.peers));
        // The row's id is set to the adapter position, so a recycled view takes the id of
        // whichever entry was last bound to it.
        view.setId(position);
        view.findViewById(2131362228).setOnClickListener(new AnimationClickListener(8, this, entry));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558489, parent, false);
        return new FilmViewHolder(view);
    }
}
