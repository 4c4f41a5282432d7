package app.banlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ItemFilmInfo;

import com.squareup.picasso.Picasso;
import app.api.ApiRequest;
import app.api.FilmInfoCallback;
import app.delegate.ActivityHost;
import app.media.ClickDispatcher;
import app.player.dispatch.ListRenderer;
import common.LogSink;
import movie.MovieViewModel;
import androidx.fragment.app.Fragment;

/**
 * The TV-style film page: poster (opens the image viewer), title and description, and below them the film's
 * sources, whose results enable the play button.
 */
public class TvPlayerFragment extends Fragment implements FilmInfoCallback {
    public ItemFilmInfo filmInfo;
    public MovieViewModel sharedViewModel;
    public boolean contentLoaded;
    public boolean sourcesLoaded;
    public Button playButton;
    public View root;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_tv_player, container, false);
        playButton = root.findViewById(R.id.tv_play);
        int kinopoiskId = getArguments().getInt("kinopoisk_id");
        sharedViewModel = new ViewModelProvider(requireActivity()).get(MovieViewModel.class);
        sharedViewModel.filmData.setKinopoiskId(kinopoiskId);
        BanCheckFragment.sharedCache = new LogSink(this, 5);
        // The sources part is added once: coming back (as from the image viewer) keeps the one that asks the sources.
        if (getChildFragmentManager().findFragmentById(R.id.tv_sources) == null) {
            sharedViewModel.filmData.setValue(null);
            sharedViewModel.serialData.setValue(null);
            getChildFragmentManager().beginTransaction().replace(R.id.tv_sources, new BanCheckFragment()).commit();
        }
        // Plays from the first entry of what this page's sources found, as a sources row does.
        playButton.setOnClickListener(v -> {
            Object found = sharedViewModel.serialData.getValue() != null ? sharedViewModel.serialData.getValue() : sharedViewModel.filmData.getValue();
            new ListRenderer(null, found, kinopoiskId, 1).play(requireContext(), 0);
        });
        new ApiRequest(getResources().getString(R.string.api_key)).loadFilmInfo(kinopoiskId, this);
        return root;
    }

    @Override
    public void onFilmInfo(ItemFilmInfo info) {
        if (info == null || getView() == null) {
            return;
        }
        filmInfo = info;
        FilmStore.films.put(getArguments().getInt("kinopoisk_id"), info);
        ((TextView) root.findViewById(R.id.tv_title)).setText(info.getName());
        ((TextView) root.findViewById(R.id.tv_description)).setText(info.description);
        ImageView poster = root.findViewById(R.id.tv_poster);
        Picasso.get().load(info.getPosterUrl()).into(poster);
        poster.setOnClickListener(new ClickDispatcher(new ActivityHost(this), 10));
    }

    @Override
    public void onFinished() {
    }
}
