/*
 * Hosts SalonEventListFragment in the shared fragment-host layout and stores a launch origin in
 * the intent that starts it.
 */
package com.galnera.module.choicev2.event.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseActivity;

/**
 * The member salons and courses (SalonEventListFragment).
 */
public class SalonEventListActivity extends BaseActivity {

    public static void start(Context context) {
        // Uses origin -1 and no flags, for callers with no origin to report.
        launchActivity(context, -1, 0);
    }

    public static void launchActivity(Context context, int origin, int flags) {
        Intent intent = new Intent(context, SalonEventListActivity.class);
        intent.putExtra("com.galnera.arg_origin", origin);
        // Flags of 0 or below are skipped, so passing 0 means no flags.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.choice_fragment_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and replacing it here would swap in a new one and lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, SalonEventListFragment.newInstance())
                    .commit();
        }
    }
}
