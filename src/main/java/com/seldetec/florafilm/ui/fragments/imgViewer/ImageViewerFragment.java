/*
 * Shows one image from the "url" fragment argument in a zoomable PhotoView, loaded through
 * Picasso, and attaches a double-tap listener to it. The root and the photo view are wrapped in a
 * PlayerComponent, and the view returned to the framework is read back from that binding.
 */
package com.seldetec.florafilm.ui.fragments.imgViewer;

import gestures.DoubleTapListener;

import app.player.PlayerComponent;

import com.squareup.picasso.Picasso;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.seldetec.florafilm.R;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.fragment.app.Fragment;

public class ImageViewerFragment extends Fragment {
    public PlayerComponent binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.image_layout, container, false);

        // This layout has only one required view, so the lookup is checked directly instead of
        // through a chain that tracks id.
        PhotoView photoViewInImageLayout = ViewBindings.findChildViewById(root, R.id.ph);
        if (photoViewInImageLayout == null) {
            String missingId = root.getResources().getResourceName(R.id.ph);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        binding = new PlayerComponent((FrameLayout) root, photoViewInImageLayout, 19, false);

        // getArguments() must not be null, so the fragment has to be created with an arguments
        // bundle. A missing or null "url" entry yields the empty default, which skips loading and
        // the double-tap listener below.
        String url = getArguments().getString("url", "");
        PhotoView photoView = (PhotoView) binding.second;
        // The image is loaded only when a URL was passed in the arguments
        if (!url.isEmpty()) {
            Picasso.get()
                    .load(url)
                    .into(photoView);
            photoView.setOnDoubleTapListener(new DoubleTapListener(photoView, 1));
        }

        return (FrameLayout) binding.first;
    }

}
