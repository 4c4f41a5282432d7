/*
 * Inflates the donation screen and requires its content container, animation view, four payment
 * cards and ten text views to be present. It stores the container, animation view and cards in a
 * DonateLayoutBinding. The animation is set to play forward and then back, starts only when
 * AccessibilityUtils.isEnabled allows it, and gets an AnimatorListener and a click listener. Each
 * card gets a DonateOptionClickListener that carries this fragment and a distinct index. copyText
 * is a separate public helper that puts a string on the clipboard and confirms it with a toast.
 */
package com.seldetec.florafilm.ui.fragments.donate;

import bindings.DonateLayoutBinding;

import androidx.viewbinding.ViewBindings;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.player.dispatch.AnimationClickListener;

import animators.AnimatorListener;

import com.airbnb.lottie.LottieAnimationView;
import com.seldetec.florafilm.R;
import com.google.android.material.card.MaterialCardView;

import utils.AccessibilityUtils;

import options.DonateOptionClickListener;

import androidx.fragment.app.Fragment;

public class DonateFragment extends Fragment {
    /**
     * Assigned only after every required view has been found, so it stays unset if onCreateView
     * throws, and it is replaced each time the view is recreated.
     */
    public DonateLayoutBinding binding;
    public boolean copyEnabled = false;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        // The cast on return requires the layout root to be a ScrollView.
        View rootView = inflater.inflate(R.layout.donate_layout, container, false);

        // Before each lookup, id is set to the ID being searched for. If any lookup returns null,
        // the code after the nested blocks can name exactly that view.
        int id = R.id.donate_content_container;
        View donateContentContainer = ViewBindings.findChildViewById(rootView, id);
        if (donateContentContainer != null) {
            id = R.id.lottie_view_in_donate_layout;
            LottieAnimationView lottieViewInDonateLayout = ViewBindings.findChildViewById(rootView, id);
            if (lottieViewInDonateLayout != null) {
                id = R.id.tinkoff;
                // The four cards must exist because each receives a click listener below. The ten
                // text views further down are only checked for presence and are not stored.
                com.google.android.material.card.MaterialCardView tinkoff = ViewBindings.findChildViewById(rootView, id);
                if (tinkoff != null) {
                    id = R.id.sber;
                    MaterialCardView sber = ViewBindings.findChildViewById(rootView, id);
                    if (sber != null) {
                        id = R.id.vtb;
                        MaterialCardView vtb = ViewBindings.findChildViewById(rootView, id);
                        if (vtb != null) {
                            id = R.id.alphabank;
                            MaterialCardView alphabank = ViewBindings.findChildViewById(rootView, id);
                            if (alphabank != null) {
                                id = R.id.textView14;
                                TextView textView14 = ViewBindings.findChildViewById(rootView, id);
                                if (textView14 != null) {
                                    id = R.id.textView15;
                                    TextView textView15 = ViewBindings.findChildViewById(rootView, id);
                                    if (textView15 != null) {
                                        id = R.id.textView16;
                                        TextView textView16 = ViewBindings.findChildViewById(rootView, id);
                                        if (textView16 != null) {
                                            id = R.id.textView23;
                                            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
                                            if (textView23 != null) {
                                                id = R.id.textView26;
                                                TextView textView26 = ViewBindings.findChildViewById(rootView, id);
                                                if (textView26 != null) {
                                                    id = R.id.textView27;
                                                    TextView textView27 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView27 != null) {
                                                        id = R.id.textView28;
                                                        TextView textView28 = ViewBindings.findChildViewById(rootView, id);
                                                        if (textView28 != null) {
                                                            id = R.id.textView29;
                                                            TextView textView29 = ViewBindings.findChildViewById(rootView, id);
                                                            if (textView29 != null) {
                                                                id = R.id.textView30;
                                                                TextView textView30 = ViewBindings.findChildViewById(rootView, id);
                                                                if (textView30 != null) {
                                                                    id = R.id.textView31;
                                                                    TextView textView31 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView31 != null) {

                                                                        // Only the root, the container, the animation view
                                                                        // and the four cards are passed on. The text view
                                                                        // references are dropped after this point.
                                                                        binding = new DonateLayoutBinding((ScrollView) rootView, donateContentContainer, lottieViewInDonateLayout, tinkoff, sber, vtb, alphabank);

                                                                        lottieViewInDonateLayout.setAnimation(R.raw.donate_2_anim);
                                                                        // With REVERSE mode and a repeat count of 1, one
                                                                        // start plays the animation forward once and then
                                                                        // backward once, two passes in total, and then it
                                                                        // stops.
                                                                        lottieViewInDonateLayout.setRepeatMode(ValueAnimator.REVERSE);
                                                                        lottieViewInDonateLayout.setRepeatCount(1);
                                                                        lottieViewInDonateLayout.setSpeed(1.0f);

                                                                        // Playback starts only when isEnabled
                                                                        // approves. The listener and the click handler below
                                                                        // are attached either way.
                                                                        if (AccessibilityUtils.isEnabled(getContext())) {
                                                                            lottieViewInDonateLayout.playAnimation();
                                                                        }

                                                                        // The animator listener and the click listener each
                                                                        // get this fragment and their own selector integer
                                                                        // (12 and 7). The click listener also receives the
                                                                        // animation view itself.
                                                                        AnimatorListener listener = new AnimatorListener(this, 12);
                                                                        lottieViewInDonateLayout.addAnimatorListener(listener);

                                                                        lottieViewInDonateLayout.setOnClickListener(new AnimationClickListener(7, this, lottieViewInDonateLayout));

                                                                        // Each card gets its own option index
                                                                        ((MaterialCardView) binding.tinkoffCard).setOnClickListener(new DonateOptionClickListener(this, 3));
                                                                        ((MaterialCardView) binding.sberCard).setOnClickListener(new DonateOptionClickListener(this, 0));
                                                                        ((MaterialCardView) binding.vtbCard).setOnClickListener(new DonateOptionClickListener(this, 1));
                                                                        ((MaterialCardView) binding.alphabankCard).setOnClickListener(new DonateOptionClickListener(this, 2));

                                                                        // The run of sixteen closing braces ends all sixteen
                                                                        // null checks, one for the container, one for the
                                                                        // animation view, four for the cards and ten for the
                                                                        // text views. The statement after them runs only
                                                                        // when one lookup failed, and it uses the id stored
                                                                        // for that lookup.
                                                                        return (ScrollView) binding.root;}}}}}}}}}}}}}}}}String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Copies text to the system clipboard as a plain-text clip and shows a short toast with the
     * copied value. The context argument is used only to reach the clipboard service, while the
     * toast uses the fragment's own context. If the clipboard service is unavailable, nothing is
     * copied and no toast appears. text must not be null, because String.concat throws
     * NullPointerException on a null argument after the clip has already been set.
     */
    public final void copyText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Создание ClipData
        ClipData clip = ClipData.newPlainText("Copied Text", text);

        // Копирование текста в буфер обмена
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clip);

            // Уведомление
            Toast.makeText(getContext(), "Скопировано: ".concat(text), Toast.LENGTH_SHORT).show();
        }
    }
}
