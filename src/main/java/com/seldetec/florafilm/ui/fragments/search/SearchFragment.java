/*
 * Lists in a three-column grid the films found for the keyword typed into the field. The editor
 * action sends a search for page 1 with this fragment as the callback. onCollection replaces the
 * adapter's data, a failure shows a toast, and a tap opens the film page with that film's id.
 */
package com.seldetec.florafilm.ui.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;

import java.io.IOException;

import app.adapter.FilmAdapter;
import app.api.ApiRequest;
import app.api.CollectionCallback;
import listeners.RecyclerItemClickListener;
import navigation.NavigationUtil;
import androidx.fragment.app.Fragment;

/** Search: the keyword typed in the field is sent to the film API; the films found are listed and a tap opens one. */
public class SearchFragment extends Fragment implements CollectionCallback {
    public FilmAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        EditText input = view.findViewById(R.id.search_input);
        RecyclerView list = view.findViewById(R.id.search_list);
        // The films found stay when the page comes back.
        if (adapter == null) adapter = new FilmAdapter(0);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.setAdapter(adapter);
        ApiRequest request = new ApiRequest(getResources().getString(R.string.api_key));
        // Any editor action, not only the search key, sends the request; returning true consumes
        // the action.
        input.setOnEditorActionListener((v, actionId, event) -> {
            request.search(v.getText().toString(), 1, this);
            return true;
        });
        list.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), list, position -> {
            Bundle args = new Bundle();
            // The position indexes the items of the collection shown now; the id goes under
            // "kinopoisk_id", the key DescriptionFragment also reads.
            args.putInt("kinopoisk_id", ((Collection) adapter.data).getItems().get(position).getKinopoiskId());
            NavigationUtil.findController(list).navigate(R.id.filmFragment, args, null);
        }));
        return view;
    }

    @Override
    public void onCollection(Collection collection) {
        // Each answer replaces the previous results rather than adding to them.
        adapter.data = collection;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(IOException exception) {
        Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
