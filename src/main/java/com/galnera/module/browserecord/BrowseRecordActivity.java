/*
 * Hosts the browse record screen: launch starts it with a plain intent, and onCreate puts a new
 * BrowseRecordFragment into the window's content view.
 */
package com.galnera.module.browserecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseActivity;

/**
 * Full-screen host for the reading history (articles and videos read on this device).
 */
public class BrowseRecordActivity extends BaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BrowseRecordActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // already there with its state, which a replace would throw away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, BrowseRecordFragment.newInstance())
                    .commit();
        }
    }
}
