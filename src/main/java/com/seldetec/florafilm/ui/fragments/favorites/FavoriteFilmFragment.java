/*
 * Shows the saved films as a vertical list: the view is built with an empty list, then a separate
 * thread runs FavoritesTask with a callback that holds this fragment, and taps go through
 * DelegateHolder.
 */
package com.seldetec.florafilm.ui.fragments.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetec.florafilm.R;

import java.util.ArrayList;

import app.adapter.FilmAdapter;
import app.delegate.DelegateHolder;
import app.favorites.FavoritesCallback;
import app.widget.FavoritesTask;
import listeners.RecyclerItemClickListener;
import androidx.fragment.app.Fragment;

/** Favourites: the saved films as a list (read by FavoritesTask); a tap opens the film page. */
public class FavoriteFilmFragment extends Fragment {
    public FilmAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is itself the RecyclerView, so it is cast directly and returned as the
        // fragment's view.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_favorites, container, false);
        adapter = new FilmAdapter(2);
        // Starts empty so the list has data to draw before the background task finishes.
        adapter.data = new ArrayList<>();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        DelegateHolder clicks = new DelegateHolder(this, 22);
        list.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), list, position -> clicks.onItemClick(list, position)));
        new Thread(new FavoritesTask(new FavoritesCallback(this), getContext())).start();
        return list;
    }
}
