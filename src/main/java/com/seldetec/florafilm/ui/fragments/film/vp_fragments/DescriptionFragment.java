/*
 * Fills the film page's description from two independent sources. A film-API request answers in
 * onFilmInfo with the text, the poster and the blurred poster. A realtime-database listener on
 * films/<id> supplies the like counts. Both start only after every view is looked up, so their
 * callbacks find the fields set. The view model comes from the activity, so the other pages of
 * that activity share it.
 */
package com.seldetec.florafilm.ui.fragments.film.vp_fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.database.FirebaseDatabase;
import com.seldetec.florafilm.R;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ItemFilmInfo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.api.ApiRequest;
import app.api.FilmInfoCallback;
import app.banlist.BanCheckFragment;
import app.banlist.PosterBlurHelper;
import app.banlist.TabSwitchClickListener;
import app.film.feature.FilmComponentHolder;

import common.LogSink;

import movie.MovieViewModel;

import androidx.fragment.app.Fragment;

/**
 * The film page's description: poster over its blurred copy, details, likes and dislikes, and the
 * play button that the sources enable and that opens the sources page.
 */
public class DescriptionFragment extends Fragment implements FilmInfoCallback {
    public MovieViewModel sharedViewModel;
    public boolean contentLoaded;
    public boolean sourcesLoaded;
    public Button playButton;
    public TextView likesView;
    public TextView dislikesView;
    public ImageView posterView;
    public ImageView posterBlurView;
    public TextView titleView;
    public TextView infoView;
    public TextView descriptionView;
    /**
     * Kept in a field because Picasso holds targets only weakly; a local target could be collected
     * before the bitmap arrives.
     */
    public Target blurTarget;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_description, container, false);
        posterView = view.findViewById(R.id.description_poster);
        posterBlurView = view.findViewById(R.id.description_poster_blur);
        titleView = view.findViewById(R.id.description_title);
        infoView = view.findViewById(R.id.description_info);
        descriptionView = view.findViewById(R.id.description_text);
        likesView = view.findViewById(R.id.description_likes);
        dislikesView = view.findViewById(R.id.description_dislikes);
        playButton = view.findViewById(R.id.description_play);
        // Disabled from the start; nothing in this class enables it.
        playButton.setEnabled(false);
        playButton.setOnClickListener(new TabSwitchClickListener());

        sharedViewModel = new ViewModelProvider(requireActivity()).get(MovieViewModel.class);
        BanCheckFragment.sharedCache = new LogSink(this, 1);
        // Comes from the navigation bundle, under the key SearchFragment also uses; a missing key
        // reads as 0.
        int kinopoiskId = getArguments().getInt("kinopoisk_id");
        new ApiRequest(getString(R.string.api_key)).loadFilmInfo(kinopoiskId, this);
        // A value listener fires again on every change under films/<id>, so the counts stay live
        // while it is attached.
        FirebaseDatabase.getInstance().getReference("films").child(String.valueOf(kinopoiskId))
                .addValueEventListener(new FilmComponentHolder(new FilmComponentHolder(this)));
        return view;
    }

    @Override
    public void onFilmInfo(ItemFilmInfo info) {
        // The answer can arrive after the view is destroyed; then the fields point at dead views
        // and nothing is drawn.
        if (getView() == null) return;
        titleView.setText(info.getName());
        // Example: year 1999, countries "USA", genres "drama, crime", rating "8.5" gives the lines
        // "1999, USA", "drama, crime", "Кинопоиск: 8.5".
        infoView.setText(info.year + ", " + info.countries + "\n" + info.genres + "\nКинопоиск: " + info.ratingKinopoisk);
        descriptionView.setText(info.description);
        Picasso.get().load(info.posterUrl).into(posterView);
        PosterBlurHelper blur = new PosterBlurHelper(this);
        blurTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                blur.blurPoster(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // The same URL is loaded a second time, into the target, to get the bitmap itself, which
        // PosterBlurHelper turns into the blurred copy.
        Picasso.get().load(info.posterUrl).into(blurTarget);
    }

    @Override
    public void onFinished() {
    }
}
