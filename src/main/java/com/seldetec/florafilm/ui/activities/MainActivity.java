/*
 * Sets up the main screen: the toolbar as action bar, navigation wired to both the action bar and
 * the drawer menu, a donate button in the drawer header, and a title driven by the shared view
 * model.
 */
package com.seldetec.florafilm.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.seldetec.florafilm.R;

import activities.BaseActivity;

import app.banlist.BanListListener;
import app.media.ClickDispatcher;

import host.ParserHost;

/** Main screen: the side drawer sidePanel with its menu, and the screens hosted by navController. */
public class MainActivity extends BaseActivity implements ParserHost {
    public DrawerLayout sidePanel;
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sidePanel = findViewById(R.id.side_panel);
        // The toolbar must become the support action bar before setupActionBarWithNavController,
        // which drives its title and up button.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Built from the whole graph, so only its start destination counts as top level, where the
        // up button opens sidePanel instead of going back.
        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).setOpenableLayout(sidePanel).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
        navigationView.getHeaderView(0).findViewById(R.id.drawer_donate_button).setOnClickListener(new ClickDispatcher(this, 4));
        BanListListener.listen(this);
        // Observed with the activity's lifecycle; a null title leaves the current one in place.
        getSharedViewModel().title.observe(this, title -> {
            if (title != null) getSupportActionBar().setTitle(title);
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Lets the controller handle up first, including opening the drawer; the activity's
        // default runs only if the controller declines.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public ActionBar getParser() {
        return getSupportActionBar();
    }
}
