/*
 * Sorts the owning fragment's torrents list in place, then posts a RunnableTask to the UI thread.
 * Mode 0 picks one comparator and task code, and any other mode picks the other pair.
 */
package app.banlist;

import app.ui.tasks.RunnableTask;

import sorting.SortComparator;

public final class ListSortRunnable
        implements Runnable
{
    public final int mode;
    public final FilmDetailFragment owner;

    public ListSortRunnable(FilmDetailFragment owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        switch (mode) {
            case 0:
                {
                    FilmDetailFragment owner = this.owner;
                    // The sort changes the fragment's shared list directly. The follow-up step
                    // goes through runOnUiThread because views may only be touched on the main
                    // thread.
                    owner.torrents.sort(new SortComparator(18));
                    owner.getActivity().runOnUiThread(new RunnableTask(this, 26));
                    return;
                }
            default:
                {
                    FilmDetailFragment owner = this.owner;
                    owner.torrents.sort(new SortComparator(19));
                    owner.getActivity().runOnUiThread(new RunnableTask(this, 27));
                    return;
                }
        }
    }
}
