/*
 * Shows the current user's creations in a pager of four titled pages under a tab strip, and opens
 * on the page index passed in the launching intent. The pager adapter gets the user id from
 * UserManager and the four tab titles. A list hosted in the pager can register its video
 * transition manager. Back presses check that manager first, so a full-screen video is left before
 * the screen closes.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.databinding.ActivityMyCreationBinding;
import com.galnera.ui.adapter.MyCreationPagerAdapter;
import com.galnera.utils.UserManager;

import java.util.Arrays;

/**
 * The logged-in user's own work, one tab each: articles, video articles, moments and reviews.
 * It opens on the tab it is given (0 articles, 1 videos, 2 moments, 3 reviews).
 */
public class MyCreationActivity extends BaseVBActivity<ActivityMyCreationBinding> {

    private static final String ARG_TAB = "com.galnera.arg_index";

    private VideoTransitionsManager videoTransitionsManager;

    public static Intent createIntent(Context context) {
        return createIntent(context, 0);
    }

    public static Intent createIntent(Context context, int tab) {
        Intent intent = new Intent(context, MyCreationActivity.class);
        intent.putExtra(ARG_TAB, tab);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().tvCenter.setText(R.string.my_creation_title);
        getBinding().ivLeft.setOnClickListener(v -> finish());
        MyCreationPagerAdapter adapter = new MyCreationPagerAdapter(getSupportFragmentManager(),
                UserManager.get().getUid(), Arrays.asList(getString(R.string.my_creation_tab_article),
                getString(R.string.my_creation_tab_video), getString(R.string.my_creation_tab_moment),
                getString(R.string.my_creation_tab_review)));
        // The offscreen limit equals the page count, so every page stays alive once created
        // instead of being rebuilt as the user swipes.
        getBinding().viewPager.setOffscreenPageLimit(adapter.getCount());
        getBinding().viewPager.setAdapter(adapter);
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
        int tab = getIntent().getIntExtra(ARG_TAB, 0);
        // The requested index is clamped into the range 0 to count minus one: with four pages, 7
        // becomes 3 and -2 becomes 0.
        getBinding().tabLayout.setCurrentTab(Math.max(0, Math.min(adapter.getCount() - 1, tab)));
    }

    /** The video transition of the list playing a video, if any; back first leaves its full screen. */
    public void setVideoTransitionsManager(VideoTransitionsManager manager) {
        // Passing null clears the manager, after which back simply closes the screen.
        videoTransitionsManager = manager;
    }

    @Override
    public void onBackPressed() {
        if (videoTransitionsManager != null && videoTransitionsManager.isFullScreen()) {
            videoTransitionsManager.checkExit();
            return;
        }
        super.onBackPressed();
    }
}
