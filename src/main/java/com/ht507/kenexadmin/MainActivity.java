/*
 * Hosts the app's list screens behind a bottom navigation bar and adds a logout entry to the
 * options menu. Every bar selection goes through showScreen, which builds a new fragment for the
 * chosen item, puts it in place of whatever sits in the host container, and copies the item's
 * title onto the activity. Logout writes "out" under "logIn" in the app's private preference file
 * and finishes this activity.
 */
package com.ht507.kenexadmin;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ht507.kenexadmin.ui.delivery.DeliveryFragment;
import com.ht507.kenexadmin.ui.pending.PendingFragment;
import com.ht507.kenexadmin.ui.progress.ProgressFragment;
import com.ht507.kenexadmin.ui.summary.SummaryFragment;

/**
 * Main screen, opened by LoginActivity.logIn over the login screen. The bottom bar swaps the four
 * screens inside nav_host_fragment_activity_main; Pending opens first.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // The method reference returns true, so the bar also marks the tapped item as selected.
        navView.setOnNavigationItemSelectedListener(this::showScreen);
        // Only on a first start: after recreation the fragment manager restores the fragment that
        // was showing, and calling showScreen again would swap it for Pending.
        if (savedInstanceState == null) {
            showScreen(navView.getMenu().findItem(R.id.navigation_pending));
        }
    }

    private boolean showScreen(MenuItem item) {
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.navigation_progress) {
            fragment = new ProgressFragment();
        } else if (id == R.id.navigation_summary) {
            fragment = new SummaryFragment();
        } else if (id == R.id.navigation_delivery) {
            fragment = new DeliveryFragment();
        } else {
            fragment = new PendingFragment();
        }
        // replace rather than add keeps one screen in the container, and with no back stack entry
        // Back does not step between screens.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment_activity_main, fragment).commit();
        setTitle(item.getTitle());
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Logout ends the session that logIn marked with "logIn" = "in" and returns to the login
     * screen, which stayed open beneath.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            // The file name and key must match the ones the session was stored under, or the
            // session would stay marked "in".
            getSharedPreferences("com.ht507.kenexadmin", Context.MODE_PRIVATE).edit()
                    .putString("logIn", "out").apply();
            finish();
            return true;
        }
        // Other menu items get the default handling.
        return super.onOptionsItemSelected(item);
    }
}
