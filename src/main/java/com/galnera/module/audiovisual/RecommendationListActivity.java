/*
 * Starts the recommendation list with the object id in its intent and hosts the fragment, passing
 * it the whole intent. Once a VideoTransitionsManager is handed in, back presses and configuration
 * changes are routed to it, and the manager is also set on the fragment.
 */
package com.galnera.module.audiovisual;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.manager.VideoTransitionsManager;

/**
 * A user's recommended videos (router video/user_feed): hosts RecommendationListFragment for the article it is
 * started with. A video the list opens full screen hands its transitions manager here, so back and rotation
 * reach it.
 */
public class RecommendationListActivity extends BaseActivity {

    private RecommendationListFragment fragment;
    private VideoTransitionsManager videoTransitionsManager;

    /**
     * No flag is added for a non-Activity context, so such callers pass FLAG_ACTIVITY_NEW_TASK in
     * flags. A flags value of 0 adds nothing.
     */
    public static void lunchActivity(@NonNull Context context, String objectId, int flags) {
        Intent intent = new Intent(context, RecommendationListActivity.class);
        intent.putExtra("com.galnera.arg_object_id", objectId);
        if (flags != 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment replaces the content each time, even on recreation, so the field always
        // refers to the fragment shown.
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.galnera.arg_intent", getIntent());
        fragment = RecommendationListFragment.newInstance(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitAllowingStateLoss();
    }

    public void setVideoTransitionsManager(VideoTransitionsManager manager) {
        videoTransitionsManager = manager;
        // When called before onCreate, only the activity keeps the manager.
        if (fragment != null) {
            fragment.manager = manager;
        }
    }

    @Override
    public void onBackPressed() {
        // While the manager reports isEnter, back goes to it alone; otherwise back behaves as
        // usual.
        if (videoTransitionsManager != null && videoTransitionsManager.isEnter()) {
            videoTransitionsManager.checkBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The manager is given the new configuration after the base class has handled it.
        if (videoTransitionsManager != null) {
            videoTransitionsManager.setOnScreenConfigurationChanged(newConfig);
        }
    }
}
