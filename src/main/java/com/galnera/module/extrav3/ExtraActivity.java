/*
 * Starts the extra page for an ExtraTitle, either plainly or with a scene transition. In the
 * transition case a boolean extra tells the new instance to postpone its enter transition until
 * ExtraFragment resumes it. initOnCreate checks the title and adds the fragment once. The activity
 * also holds a VideoTransitionsManager that, when set, takes back presses and configuration
 * changes.
 */
package com.galnera.module.extrav3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.module.extra.bean.ExtraTitle;

import java.util.List;

/**
 * The extra (event) page: hosts {@link ExtraFragment} for the event the {@link ExtraTitle} names. Opened from
 * feed cards with a shared-element transition of the card's image and title, or plainly from links.
 */
public class ExtraActivity extends BaseActivity {

    private static final String ARG_DATA = "com.galnera.arg_data";
    /**
     * Set only by startWithTransition when shared views are given; without it the page does not
     * postpone its transition.
     */
    private static final String ARG_TRANSITION = "com.galnera.arg_boolean";

    private VideoTransitionsManager backHandler;
    private VideoTransitionsManager videoTransitionsManager;

    public static void start(Context context, ExtraTitle title) {
        start(context, title, 0);
    }

    public static void start(Context context, ExtraTitle title, int flags) {
        Intent intent = new Intent(context, ExtraActivity.class).putExtra(ARG_DATA, title);
        if (flags > 0) {
            intent.addFlags(flags);
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the page with the card's views (each with its transition name) moving into place.
     */
    @SuppressWarnings("unchecked")
    public static void startWithTransition(Activity activity, ExtraTitle title, List<? extends Pair<?, ?>> views) {
        Intent intent = new Intent(activity, ExtraActivity.class).putExtra(ARG_DATA, title);
        // Without shared views the page starts plainly and without the transition extra, so it
        // does not wait for a transition that never comes.
        if (views == null || views.isEmpty()) {
            activity.startActivity(intent);
            return;
        }
        intent.putExtra(ARG_TRANSITION, true);
        androidx.core.util.Pair<View, String>[] shared = new androidx.core.util.Pair[views.size()];
        for (int i = 0; i < views.size(); i++) {
            Pair<?, ?> pair = views.get(i);
            // Each first must be a View and each second its transition name String; other types
            // throw a ClassCastException here.
            shared[i] = androidx.core.util.Pair.create((View) pair.first, (String) pair.second);
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, shared);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_extra;
    }

    @Override
    protected void initOnCreate() {
        super.initOnCreate();
        if (getIntent().getBooleanExtra(ARG_TRANSITION, false)) {
            // ExtraFragment starts the transition once its header is laid out.
            supportPostponeEnterTransition();
        }
        ExtraTitle title = (ExtraTitle) getIntent().getSerializableExtra(ARG_DATA);
        // A missing title leaves nothing to show, so the page closes without adding a fragment.
        if (title == null) {
            finish();
            return;
        }
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only when the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ExtraFragment.newInstance(title))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // A full-screen video is closed first.
        if (backHandler != null && backHandler.isEnter()) {
            backHandler.checkBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes are passed to the video manager; with no manager set, only the
        // default handling runs.
        if (backHandler != null) {
            backHandler.setOnScreenConfigurationChanged(newConfig);
        }
    }

    public VideoTransitionsManager getBackHandler() {
        return backHandler;
    }

    /**
     * While null, back presses and configuration changes take the default path.
     */
    public void setBackHandler(VideoTransitionsManager backHandler) {
        this.backHandler = backHandler;
    }

    public VideoTransitionsManager getVideoTransitionsManager() {
        return videoTransitionsManager;
    }

    public void setVideoTransitionsManager(VideoTransitionsManager videoTransitionsManager) {
        this.videoTransitionsManager = videoTransitionsManager;
    }
}
