/*
 * Holds the four TextViews of one inflated film row. They are looked up by id once in the
 * constructor, so FilmItemAdapter.onBindViewHolder can set their text without searching the view
 * tree on every bind.
 */
package app.banlist;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class FilmViewHolder
        extends RecyclerView.ViewHolder
{
    public final TextView infoView;
    public final TextView peersView;
    public final TextView seedsView;
    public final TextView titleView;

    public FilmViewHolder(View view)
    {
        super(view);
        titleView = (TextView)view.findViewById(2131362538);
        infoView = (TextView)view.findViewById(2131362524);
        peersView = (TextView)view.findViewById(2131362532);
        seedsView = (TextView)view.findViewById(2131362530);
    }
}
