/*
 * Shows a three-column grid of films for the category picked in a spinner. Each pick goes through
 * show: it serves the collection from an activity-scoped map if that category was loaded before,
 * and otherwise requests page 1 and stores the answer under the category name. selectedCategory
 * records the latest pick, so a late answer for an earlier pick is cached but not drawn.
 */
package com.seldetec.florafilm.ui.fragments.geminiMovie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.adapter.FilmAdapter;
import app.api.ApiRequest;
import app.api.CollectionCallback;
import app.api.Genres;
import app.delegate.DelegateHolder;
import listeners.RecyclerItemClickListener;
import androidx.fragment.app.Fragment;

/** Picks by category: the films of the category chosen in the spinner (loaded once, then kept); a tap opens one. */
public class GeminiMovieFragment extends Fragment {
    /** The loaded collections by category name. */
    public static class PicksViewModel extends ViewModel {
        /**
         * Lives in the activity's view-model store, so loaded categories survive the fragment's
         * view being rebuilt; the map starts empty, never null.
         */
        public final MutableLiveData<Map<String, Collection>> collections = new MutableLiveData<>(new HashMap<>());
    }

    public PicksViewModel viewModel;
    public String selectedCategory;
    public FilmAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gemini, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(PicksViewModel.class);
        RecyclerView list = view.findViewById(R.id.category_list);
        adapter = new FilmAdapter(0);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.setAdapter(adapter);
        DelegateHolder clicks = new DelegateHolder(this, 26);
        list.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), list, position -> clicks.onItemClick(list, position)));
        Spinner spinner = view.findViewById(R.id.category_spinner);
        // The spinner lists the names from Genres.genresById; show maps a name back to an id
        // through idsByName after lower-casing it.
        spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new ArrayList<>(Genres.genresById.values())));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                // A spinner reports its first item once it is laid out, so the first category
                // loads without any touch.
                show((String) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return view;
    }

    public void show(String category) {
        selectedCategory = category;
        // The map is edited in place; it is never replaced with setValue.
        Map<String, Collection> loaded = viewModel.collections.getValue();
        if (loaded.containsKey(category)) {
            adapter.data = loaded.get(category);
            adapter.notifyDataSetChanged();
            return;
        }
        new ApiRequest(getResources().getString(R.string.api_key)).loadByCategory(Genres.idsByName.get(category.toLowerCase()), 1, new CollectionCallback() {
            @Override
            public void onCollection(Collection collection) {
                loaded.put(category, collection);
                // Example: pick A, then pick B while A's request is out; A's answer is stored
                // under A, but because selectedCategory is B it is not drawn.
                if (category.equals(selectedCategory)) {
                    adapter.data = collection;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(IOException exception) {
                // Nothing is stored on failure, so picking the category again sends a new request.
                Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
