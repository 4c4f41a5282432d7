/*
 * Binds three switches to boolean keys in a private preferences file and hands the update-check
 * button to a ClickDispatcher. Each switch shows the stored value and writes every change straight
 * back.
 */
package com.seldetec.florafilm.ui.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.seldetec.florafilm.R;

import app.media.ClickDispatcher;

import androidx.fragment.app.Fragment;

/** Settings: the two video-source switches, the page scroll effect switch, and the update check. */
public class SettingsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        SharedPreferences prefs = getContext().getSharedPreferences("KEY_SETTINGS_NAME_PREFERENCES", Context.MODE_PRIVATE);
        bind(view.findViewById(R.id.switch_source_vibix), prefs, "KEY_SEARCH_MODE_SERIAL_1x00000");
        bind(view.findViewById(R.id.switch_source_hdvb), prefs, "KEY_SEARCH_MODE_SERIAL_2x00000");
        bind(view.findViewById(R.id.switch_scroll_effect), prefs, "KEY_EFFECT_SCROLL_PAGE_5x00000");
        view.findViewById(R.id.check_updates_button).setOnClickListener(new ClickDispatcher(this, 12));
        return view;
    }

    /**
     * A key never written reads as true, so on a first run all three switches show on. apply
     * stores the change in memory at once and writes it to disk later in the background.
     */
    static void bind(CompoundButton button, SharedPreferences prefs, String key) {
        button.setChecked(prefs.getBoolean(key, true));
        button.setOnCheckedChangeListener((b, checked) -> prefs.edit().putBoolean(key, checked).apply());
    }
}
