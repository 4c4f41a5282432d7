/*
 * Builds the actor screen from one staff id: a three-column film grid whose taps go to
 * FilmComponentHolder, and a header that showContent fills once a StaffInfo is known. The info
 * comes from an activity-wide StaffCache, loaded from disk on first use, or else from the staff
 * endpoint, with TypedCursor mode 0 taking the parsed result.
 */
package com.seldetec.florafilm.ui.fragments.actors.films;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.StaffInfo;

import java.util.Map;

import com.squareup.picasso.Picasso;
import api.KinopoiskApiClient;
import app.adapter.PersonAdapter;
import app.cache.StaffCache;
import app.film.feature.FilmComponentHolder;
import app.media.ClickDispatcher;
import app.media.TypedCursor;
import kotlin.Unit;
import listeners.RecyclerItemClickListener;
import androidx.fragment.app.Fragment;

/**
 * An actor's page: name, profession and films, from the staff cache or else the film API (then cached). The poster
 * opens the image viewer and a film opens its page.
 */
public class ActorFilmsFragment extends Fragment {
    public StaffInfo staffInfo;
    public StaffCache staffCache;
    public PersonAdapter filmsAdapter;
    public View root;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_actor_films, container, false);
        // The id comes under the kinopoisk_id argument; the arguments must be set, or this throws.
        int staffId = getArguments().getInt("kinopoisk_id");
        RecyclerView films = root.findViewById(R.id.actor_films);
        films.setLayoutManager(new GridLayoutManager(getContext(), 3));
        filmsAdapter = new PersonAdapter(1);
        films.setAdapter(filmsAdapter);
        FilmComponentHolder clicks = new FilmComponentHolder(this);
        films.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), films, position -> clicks.onItemClick(films, position)));

        // Scoped to the activity, so its other fragments share the same cache; it is loaded from
        // disk only while its value is still null.
        staffCache = new ViewModelProvider(requireActivity()).get(StaffCache.class);
        if (staffCache.entries.getValue() == null) {
            staffCache.entries.setValue(StaffCache.load(getContext()));
        }
        Map cached = (Map) staffCache.entries.getValue();
        // The map is looked up with the boxed int id; a hit fills the grid and header at once,
        // without a request.
        if (cached != null && cached.get(staffId) != null) {
            staffInfo = (StaffInfo) cached.get(staffId);
            filmsAdapter.items = staffInfo.getFilms();
            showContent();
        } else {
            KinopoiskApiClient client = new KinopoiskApiClient(getResources().getString(R.string.kinopoisk_api_token));
            // The Kotlin lambdas must return Unit.INSTANCE; until the callback arrives, the
            // progress view stays visible.
            client.makeRequest("https://kinopoiskapiunofficial.tech/api/v1/staff/" + staffId, body -> {
                client.parseStaffInfo(body, info -> {
                    new TypedCursor(staffId, this, 0).applyStaffInfo(info);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        return root;
    }

    public void showContent() {
        ImageView poster = root.findViewById(R.id.actor_poster);
        Picasso.get().load(staffInfo.getPosterUrl()).into(poster);
        poster.setOnClickListener(new ClickDispatcher(this, 7));
        ((TextView) root.findViewById(R.id.actor_name)).setText(staffInfo.nameRu.isEmpty() || staffInfo.nameRu.equals("null") ? staffInfo.nameEn : staffInfo.nameRu);
        ((TextView) root.findViewById(R.id.actor_profession)).setText(staffInfo.profession);
        // The content appears only here, after the name and profession are set. The Russian name
        // is used unless it is empty or the literal text null, in which case the English one is
        // shown.
        root.findViewById(R.id.actor_progress).setVisibility(View.GONE);
        root.findViewById(R.id.actor_content).setVisibility(View.VISIBLE);
    }
}
