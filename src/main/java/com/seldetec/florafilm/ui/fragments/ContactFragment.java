/*
 * Inflates the contact screen, requires its back button, animation view and two text views to
 * exist, wraps the root, back button and animation view in a PlayerComponent, starts the animation
 * and gives the back button a ClickDispatcher built with this fragment and selector 6. Each lookup
 * stores its ID in id before the null check, so a missing view ends the method with an exception
 * that names that view.
 */
package com.seldetec.florafilm.ui.fragments;

import app.media.ClickDispatcher;

import app.player.PlayerComponent;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.seldetec.florafilm.R;

import androidx.fragment.app.Fragment;

public class ContactFragment extends Fragment {

    public PlayerComponent binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_layout, container, false);

        // Checks run one after another and the first absent view stops the chain. For example, if
        // textView5 is missing, id still holds R.id.textView5 when control reaches the throw.
        int id = R.id.back_btn_in_contact_layout;
        Button backBtnInContactLayout = ViewBindings.findChildViewById(view, id);
        if (backBtnInContactLayout != null) {
            id = R.id.lottie_view_in_contact_layout;
            LottieAnimationView lottieViewInContactLayout = ViewBindings.findChildViewById(view, id);
            if (lottieViewInContactLayout != null) {
                id = R.id.textView4;
                TextView textView4 = ViewBindings.findChildViewById(view, id);
                if (textView4 != null) {
                    id = R.id.textView5;
                    TextView textView5 = ViewBindings.findChildViewById(view, id);
                    if (textView5 != null) {
                        // The two text views are only checked for presence and are not kept in the
                        // binding.
                        binding = new PlayerComponent((FrameLayout) view, backBtnInContactLayout, lottieViewInContactLayout);
                        lottieViewInContactLayout.setAnimation(R.raw.about_anim);
                        lottieViewInContactLayout.playAnimation();

                        ((Button) binding.second).setOnClickListener(new ClickDispatcher(this, 6));

                        return (FrameLayout) binding.first;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into a
        // readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
