package com.seldetec.florafilm.ui.fragments.favorites;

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
import o0.t_2;

/** Favourites: the saved films as a list (read by FavoritesTask); a tap opens the film page. */
public class FavoriteFilmFragment extends t_2 {
    public FilmAdapter adapter;

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_favorites, container, false);
        adapter = new FilmAdapter(2);
        adapter.data = new ArrayList<>();
        list.setLayoutManager(new LinearLayoutManager(m()));
        list.setAdapter(adapter);
        DelegateHolder clicks = new DelegateHolder(this, 22);
        list.addOnItemTouchListener(new RecyclerItemClickListener(m(), list, position -> clicks.onItemClick(list, position)));
        new Thread(new FavoritesTask(new FavoritesCallback(this), m())).start();
        return list;
    }
}
