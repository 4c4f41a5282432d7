/*
 * Shows the splash layout and posts a delayed empty message to the main looper; the handler
 * receives a holder that wraps a fresh PlayerServices.
 */
package com.seldetec.florafilm.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.seldetec.florafilm.R;

import app.film.feature.FilmComponentHolder;
import app.ui.tasks.MessageHandler;

import services.PlayerServices;

/** Splash screen: after a short delay MessageHandler mode 0 opens MainActivity and finishes it. */
public class SplahActivity extends AppCompatActivity {
    public static int launchState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // launchState is static, so once any splash screen has been created it stays 1 for the
        // life of the process.
        launchState = 1;
        FilmComponentHolder holder = new FilmComponentHolder(new PlayerServices(this));
        new Handler(Looper.getMainLooper(), new MessageHandler(holder, 0)).sendEmptyMessageDelayed(0, 1500);
    }
}
