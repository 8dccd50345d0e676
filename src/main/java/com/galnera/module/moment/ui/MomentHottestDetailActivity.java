/*
 * Hosts one detail fragment and passes it the whole launching intent as an argument. It offers two
 * hooks to its content: setBarBg styles the status bar over a given title bar, and
 * setVideoTransitionsManager lets a full-screen video take the back press.
 */
package com.galnera.module.moment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.utils.Global;
import com.gyf.immersionbar.ImmersionBar;

/**
 * A hottest topic's detail page: hosts MomentHottestDetailFragment, which reads the topic id
 * ("com.galnera.arg_id") and origin from this activity's intent. Back leaves a full-screen video
 * first.
 */
public class MomentHottestDetailActivity extends BaseActivity {

    private VideoTransitionsManager videoTransitionsManager;

    public static void launchActivity(@NonNull Context context, String topicId, int flags) {
        Intent intent = new Intent(context, MomentHottestDetailActivity.class);
        intent.putExtra("com.galnera.arg_id", topicId);
        // Flags of 0 or below add nothing.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_activity_hottest_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // Intent is Parcelable, so the fragment gets the id and every other extra from one
            // argument.
            args.putParcelable("com.galnera.arg_intent", getIntent());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, MomentHottestDetailFragment.newInstance(args))
                    .commitAllowingStateLoss();
        }
    }

    /** The page's title bar sits over the header: the status bar turns transparent above it. */
    public void setBarBg(View titleBar) {
        // A null title bar leaves the status bar unchanged.
        if (titleBar == null) {
            return;
        }
        // Status bar icons are dark in day mode; the 0.2f alpha is ImmersionBar's fallback shade
        // for devices that cannot show a dark font.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(titleBar)
                .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                .init();
    }

    public void setVideoTransitionsManager(VideoTransitionsManager manager) {
        videoTransitionsManager = manager;
    }

    @Override
    public void onBackPressed() {
        // While the manager reports a full-screen video, back goes to it and the activity stays
        // open; before a manager is set, back behaves normally.
        if (videoTransitionsManager != null && videoTransitionsManager.isEnter()) {
            videoTransitionsManager.checkBackPressed();
            return;
        }
        super.onBackPressed();
    }
}
