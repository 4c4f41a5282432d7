/*
 * Inflates the torrent-viewing guide screen and checks that its back button, two step views, guide
 * image and five text views exist. It stores the root, button, step views and image in an
 * InstructionLayoutBinding. A fixed remote screenshot is then fetched into the guide image with
 * Picasso, and the back button gets a ClickDispatcher built with this fragment and selector 11.
 * Any missing view aborts creation with an exception that names it.
 */
package com.seldetec.florafilm.ui.fragments.instructions;

import layouts.InstructionLayoutBinding;

import app.media.ClickDispatcher;

import com.squareup.picasso.Picasso;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldetec.florafilm.R;

import androidx.fragment.app.Fragment;

public class InstructionViewTorrentFragment extends Fragment {
    public InstructionLayoutBinding binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast on return requires the layout root to be a ConstraintLayout. attachToRoot is
        // false because the fragment framework attaches the returned view.
        View view = inflater.inflate(R.layout.view_torrent_layout, container, false);

        // Each step reassigns id before its lookup. If, for example, textView22 is missing, id
        // equals R.id.textView22 when the nested blocks fall through to the throw.
        int id = R.id.back_btn_in_viewtorrent_layout;
        Button backBtnInViewtorrentLayout = ViewBindings.findChildViewById(view, id);
        if (backBtnInViewtorrentLayout != null) {
            id = R.id.first_step_in_viewtorrent_layout;
            View firstStepInViewtorrentLayout = ViewBindings.findChildViewById(view, id);
            if (firstStepInViewtorrentLayout != null) {
                id = R.id.second_step_in_viewtorrent_layout;
                View secondStepInViewtorrentLayout = ViewBindings.findChildViewById(view, id);
                if (secondStepInViewtorrentLayout != null) {
                    id = R.id.screen_for_guide_in_viewtorrent_layout;
                    ImageView screenForGuideInViewtorrentLayout = ViewBindings.findChildViewById(view, id);
                    if (screenForGuideInViewtorrentLayout != null) {
                        // These five text views are only checked for presence and are not stored
                        // in the binding.
                        id = R.id.textView17;
                        TextView textView17 = ViewBindings.findChildViewById(view, id);
                        if (textView17 != null) {
                            id = R.id.textView20;
                            TextView textView20 = ViewBindings.findChildViewById(view, id);
                            if (textView20 != null) {
                                id = R.id.textView21;
                                TextView textView21 = ViewBindings.findChildViewById(view, id);
                                if (textView21 != null) {
                                    id = R.id.textView22;
                                    TextView textView22 = ViewBindings.findChildViewById(view, id);
                                    if (textView22 != null) {
                                        id = R.id.textView24;
                                        TextView textView24 = ViewBindings.findChildViewById(view, id);
                                        if (textView24 != null) {

                                            binding = new InstructionLayoutBinding((ConstraintLayout) view, backBtnInViewtorrentLayout, firstStepInViewtorrentLayout, secondStepInViewtorrentLayout, screenForGuideInViewtorrentLayout);

                                            // Picasso loads asynchronously, so the view is
                                            // returned before the screenshot arrives. The image
                                            // view stays empty until the download finishes, and it
                                            // needs network access.
                                            Picasso.get()
                                                    .load("https://cs4a0d.4pda.ws/24750223.png")
                                                    .into(screenForGuideInViewtorrentLayout);

                                            ((Button) binding.backButton).setOnClickListener(new ClickDispatcher(this, 11));

                                            // The nine closing braces match the nine null checks
                                            // above. The statement after them runs only when a
                                            // lookup failed, and getResourceName names the view
                                            // whose ID is left in id.
                                            return (ConstraintLayout) binding.root;}}}}}}}}}String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
