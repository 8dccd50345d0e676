/*
 * Hosts the short review detail fragment in the window's content frame and passes share requests
 * on to it. launch packs an HXLaunchPageParameter into the intent. onCreate reads it back and
 * finishes when it is missing. Otherwise it creates the fragment, or after a recreation it picks
 * up the one the fragment manager restored.
 */
package com.galnera.module.evaluation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.HXLaunchPageParameter;

/**
 * The detail page of a short review (a review view): holds HXReviewViewDetailFragment, which shows the
 * review with its pictures or video and its comments, over the whole content area.
 */
public class HXReviewViewDetailActivity extends BaseActivity {

    private HXReviewViewDetailFragment detailFragment;

    public static void launch(@NonNull Context context, HXLaunchPageParameter parameter) {
        Intent intent = new Intent(context, HXReviewViewDetailActivity.class);
        // Extra launch flags from the parameter are applied only when they are positive.
        if (parameter != null && parameter.flags > 0) {
            intent.addFlags(parameter.flags);
        }
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("com.galnera.arg_data", parameter);
        context.startActivity(intent);
    }

    /**
     * Delegates to launch with the same arguments.
     */
    public static void launchActivity(@NonNull Context context, HXLaunchPageParameter parameter) {
        launch(context, parameter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HXLaunchPageParameter parameter = (HXLaunchPageParameter) getIntent().getSerializableExtra("com.galnera.arg_data");
        if (parameter == null) {
            finish();
            return;
        }
        // On recreation the fragment manager has already restored the fragment, and adding a new
        // one would stack a second copy, so the existing one is looked up instead.
        if (savedInstanceState == null) {
            detailFragment = HXReviewViewDetailFragment.newInstance(parameter);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, detailFragment)
                    .commit();
        } else {
            detailFragment = (HXReviewViewDetailFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    /**
     * Opens the share sheet of the review shown (asked for by the NPS dialog after a good score).
     */
    public void shareUgc() {
        // Skipped when the fragment was not found or is not attached, since it could not show a
        // dialog.
        if (detailFragment != null && detailFragment.isAdded()) {
            detailFragment.showShareDialog();
        }
    }

    @Nullable
    @Override
    public String getCurrentPageName() {
        return "shortReviews_detail";
    }
}
