/*
 * Builds the home screen from seven sections, each bound to one MutableLiveData of a
 * fragment-scoped HomeViewModel. section inflates a horizontal list, wires its header, item taps
 * and paging, and observes the data. onCreateView starts page 1 of every request only the first
 * time the view model is used. When the view is rebuilt, the view model keeps the data and the
 * observers redraw it without new requests.
 */
package com.seldetec.florafilm.ui.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection;

import app.adapter.FilmAdapter;
import app.api.ApiRequest;
import app.delegate.DelegateHolder;

import common.LogSink;

import databinding.FragmentHomeBinding;

import listeners.ItemClickListener;
import listeners.RecyclerItemClickListener;

import ui.CollectionItemClickListener;
import ui.FragmentTask;
import ui.HomeClickListener;
import ui.HomeViewModel;

/**
 * Home screen: the search button and one horizontal section per HomeViewModel list; a section's
 * header opens its collection and its end loads the next page.
 */
public class HomeFragment extends Fragment {
    public FragmentHomeBinding binding;
    public HomeViewModel viewModel;
    public ApiRequest apiRequest;

    /**
     * Page counters for the pageable sections, each starting at page 1.
     */
    public int topFilmsPage = 1;
    public int newFilmsPage = 1;
    public int cartoonsPage = 1;
    public int dramasPage = 1;
    public int kidsMoviesPage = 1;
    public int topSeriesPage = 1;

    /** Each section's list has its own id (in the order the sections follow the search button), so that each keeps
     * its own scroll position when the page comes back. */
    static final int[] SECTION_LIST_IDS = {R.id.section_list_popular, R.id.section_list_top_films, R.id.section_list_new_films,
            R.id.section_list_cartoons, R.id.section_list_dramas, R.id.section_list_kids_movies, R.id.section_list_top_series};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        binding = new FragmentHomeBinding((ScrollView) root, root.findViewById(R.id.home_sections));
        // Scoped to this fragment, so its data outlives the fragment's view while the fragment
        // itself is kept.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        apiRequest = new ApiRequest(getString(R.string.api_key));
        root.findViewById(R.id.search_button).setOnClickListener(new HomeClickListener(this, 0));

        // Read before the flag is set, so load is true only for the first view built with this
        // view model.
        boolean load = !viewModel.initialized;
        viewModel.initialized = true;
        // The call order fixes each section's list id and its place on screen; the last argument
        // is the paging mode handed to FragmentTask, -1 for none.
        LogSink popular = section(inflater, viewModel.popularSeries, 1, new DelegateHolder(viewModel, 24), -1);
        LogSink topFilms = section(inflater, viewModel.topFilms, 2, new CollectionItemClickListener(viewModel, 0), 0);
        LogSink newFilms = section(inflater, viewModel.newFilms, 0, null, 1);
        LogSink cartoons = section(inflater, viewModel.cartoons, 4, null, 2);
        LogSink dramas = section(inflater, viewModel.dramas, 5, null, 3);
        LogSink kidsMovies = section(inflater, viewModel.kidsMovies, 6, null, 4);
        LogSink topSeries = section(inflater, viewModel.topSeries, 3, new CollectionItemClickListener(viewModel, 1), 5);
        // Each answer goes to its section's sink, which appends it to that section's LiveData.
        if (load) {
            apiRequest.requestFilmsAndSeries(1, popular);
            apiRequest.loadTopFilms(1, topFilms);
            apiRequest.loadNewFilms(1, newFilms);
            apiRequest.loadByCategory(18, 1, cartoons);
            apiRequest.loadByCategory(2, 1, dramas);
            apiRequest.loadByCategory(33, 1, kidsMovies);
            apiRequest.loadTopSeries(1, topSeries);
        }
        return binding.root;
    }

    /**
     * Adds a section showing data; headerMode 0 leaves its header without a click, a negative
     * taskMode leaves it without paging. Returns the sink its pages go to.
     */
    LogSink section(LayoutInflater inflater, MutableLiveData data, int headerMode, ItemClickListener click, int taskMode) {
        View section = inflater.inflate(R.layout.home_section, binding.sections, false);
        TextView header = section.findViewById(R.id.section_title);
        RecyclerView list = section.findViewById(R.id.section_list);
        // The index is the column's child count minus one, taken before this section is added. If
        // the column already holds one child, the first section gets entry 0 and the seventh entry
        // 6; an eighth section would run past the array.
        list.setId(SECTION_LIST_IDS[binding.sections.getChildCount() - 1]);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        FilmAdapter adapter = new FilmAdapter(0);
        list.setAdapter(adapter);
        // Kind 0: every page handed to the sink is appended to data, so paging extends the list
        // instead of replacing it.
        LogSink sink = new LogSink(data, 0);
        if (headerMode > 0) header.setOnClickListener(new HomeClickListener(this, headerMode));
        // The listener gets the item's view from the layout manager, which returns null for a
        // position that is not laid out.
        if (click != null) list.addOnItemTouchListener(new RecyclerItemClickListener(requireContext(), list,
                position -> click.onItemClick(list.getLayoutManager().findViewByPosition(position), position)));
        if (taskMode >= 0) list.addOnScrollListener(new FragmentTask(this, apiRequest, sink, taskMode));
        // Tied to the view's lifecycle, so the observer goes away with the view and a rebuilt view
        // gets no duplicates; a value already held is delivered at once.
        data.observe(getViewLifecycleOwner(), value -> {
            header.setText(((Collection) value).name);
            adapter.data = value;
            adapter.notifyDataSetChanged();
        });
        binding.sections.addView(section);
        return sink;
    }
}
