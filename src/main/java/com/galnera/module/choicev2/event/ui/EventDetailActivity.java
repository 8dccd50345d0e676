/*
 * Shows an event's detail screen by hosting one fragment that fills the activity's content area.
 * Static launch helpers put an id and an origin code into an intent. onCreate hands that whole
 * intent to the fragment, and the activity keeps a reference to the fragment so it can ask it for
 * page info and pass on action-mode endings.
 */
package com.galnera.module.choicev2.event.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;

import com.galnera.component.ha.PageInfo;

public class EventDetailActivity extends BaseActivity {
    /**
     * Assigned in onCreate and null before that, so each use below checks it first.
     */
    private EventDetailFragment detailFragment;

    @Override
    public PageInfo getPageInfo() {
        EventDetailFragment detailFragment = this.detailFragment;
        if (detailFragment != null) {
            // Page info is the fragment's share params; null is returned while no fragment exists.
            return detailFragment.buildShareParams();
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        // The fragment receives the launching intent itself, so it can read the id and origin
        // extras written in launchDetail.
        bundle.putParcelable("com.galnera.arg_intent", getIntent());
        detailFragment = EventDetailFragment.newInstance(bundle);
        // Each onCreate, recreation included, builds a new fragment and replaces whatever is in
        // the root content view.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, detailFragment, EventDetailFragment.TAG)
                .commit();
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = this.mImmersionBar;
        if (immersionBar != null) {
            // Transparent status bar with content drawn beneath it; skipped when the base class
            // left the bar null.
            immersionBar.transparentStatusBar().fitsSystemWindows(false).init();
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        EventDetailFragment detailFragment = this.detailFragment;
        if (detailFragment != null) {
            detailFragment.onActionModeDone(mode);
        }
    }

    public static void launch(@NonNull Context context, @NonNull String id) {
        // Origin -1, started in the caller's task.
        launchDetail(context, id, -1, false);
    }

    public static void launchWithOrigin(@NonNull Context context, @NonNull String id, int origin) {
        launchDetail(context, id, origin, false);
    }

    public static void launchInNewTask(@NonNull Context context, @NonNull String id) {
        // Fixed origin plus FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start this
        // screen.
        launchDetail(context, id, 6055, true);
    }

    public static void launchDetail(@NonNull Context context, @NonNull String id, int sourceOrigin, boolean isNewTask) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra("com.galnera.arg_id", id);
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("com.galnera.arg_origin", sourceOrigin);
        context.startActivity(intent);
    }
}
