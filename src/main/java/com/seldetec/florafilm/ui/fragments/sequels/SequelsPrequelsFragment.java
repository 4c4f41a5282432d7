/*
 * Builds and fills a fragment that shows the sequels and prequels of one film. onCreateView
 * inflates the layout and checks its four required child views, throwing if any is absent. It then
 * sets up a three-column grid with an initially empty adapter and starts an API request for the id
 * taken from the arguments, handing this fragment to SequelsCallback. showEmptyMessage uses the
 * same binding to reveal the empty-state layout with a message and an animation.
 */
package com.seldetec.florafilm.ui.fragments.sequels;

import app.common.ApiUrlBuilder;
import app.common.RequestHolder;

import databinding.FragmentSequelsBinding;

import app.adapter.PersonAdapter;

import app.api.ApiRequest;

import listeners.RecyclerItemClickListener;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

import callbacks.PosterClickListener;
import callbacks.SequelsCallback;

public class SequelsPrequelsFragment extends Fragment {


    public FragmentSequelsBinding binding;
    public RecyclerView recyclerView;
    public PersonAdapter adapter;

    /**
     * Stays 0 when the fragment has no arguments, and that 0 is then put into the request URL.
     */
    public int kinopoiskId = 0;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558483, container, false);
        // id reported in the exception when a required child view is missing
        int missingId = 2131362217;
        // Each lookup sets missingId first, so if it returns null the exception at the end names
        // the view that was not found.
        LottieAnimationView lottieView = ViewBindings.findChildViewById(view, 2131362217);
        if (lottieView != null) {
            missingId = 2131362364;
            RecyclerView list = ViewBindings.findChildViewById(view, 2131362364);
            if (list != null) {
                missingId = 2131362380;
                FrameLayout emptyLayout = ViewBindings.findChildViewById(view, 2131362380);
                if (emptyLayout != null) {
                    missingId = 2131362510;
                    TextView messageView = ViewBindings.findChildViewById(view, 2131362510);
                    if (messageView != null) {
                        binding = new FragmentSequelsBinding((FrameLayout) view, lottieView, list, emptyLayout, messageView, 6);

                        if (getArguments() != null) {
                            kinopoiskId = getArguments().getInt("kinopoisk_id");
                        }

                        recyclerView = (RecyclerView) binding.recyclerView;
                        // The grid places three items in each row.
                        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                        recyclerView.setLayoutManager(layoutManager);


                        adapter = new PersonAdapter(2);
                        // The adapter starts with an empty list, so the grid shows nothing until
                        // items are added to it.
                        adapter.items = new ArrayList<>();


                        recyclerView.setAdapter(adapter);

                        // Touches on grid items are routed to a PosterClickListener that holds
                        // this fragment.
                        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new PosterClickListener(this)));

                        {
                            ApiRequest request = new ApiRequest(getResources().getString(2132017183));
                            SequelsCallback callback = new SequelsCallback(this);
                            // The URL is built from the id, a base path and a suffix; the callback
                            // gets this fragment so it can reach the binding.
                            request.execute(ApiUrlBuilder.build
                                            (kinopoiskId, "https://kinopoiskapiunofficial.tech/api/v2.1/films/", "/sequels_and_prequels"),
                                    new RequestHolder(request,callback, 19,false));
                        }

                        return (FrameLayout) binding.rootView;
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; the id is turned into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * Needs binding, which is only assigned in onCreateView, and a non-null errorMessage; an empty
     * message is replaced by a fixed default text.
     */
    public static void showEmptyMessage(SequelsPrequelsFragment context, String errorMessage){
        ((TextView) context.binding.messageView).setText(errorMessage.isEmpty() ? "Файлы отсутствуют!" : errorMessage);
        ((FrameLayout) context.binding.emptyLayout).setVisibility(View.VISIBLE);
        ((LottieAnimationView) context.binding.lottieView).setAnimation(2131951624);
        ((LottieAnimationView) context.binding.lottieView).playAnimation();
    }
}
