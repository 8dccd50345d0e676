package com.galnera.component.userpage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.manager.VideoTransitionsManager;

/**
 * A user's public page: the head with the user's counts and follow button, and the user's
 * articles, videos, moments, comments and reviews in tabs. It opens on the tab of the
 * UserCenterTabType given (-1 for the page's own choice); origin says where it was opened from.
 */
public class UserCenterActivity extends BaseActivity {

    private static final String ARG_ID = "com.galnera.arg_id";
    private static final String ARG_TYPE = "com.galnera.arg_type";
    private static final String ARG_ORIGIN = "com.galnera.arg_origin";
    private static final String ARG_INTENT = "com.galnera.arg_intent";

    private VideoTransitionsManager videoTransitionsManager;

    /**
     * Type and origin -1 leave the tab and the origin to the page.
     */
    public static void launchActivity(Context context, String uid) {
        launchActivity(context, uid, -1, -1);
    }

    public static void launchActivity(Context context, String uid, int type, int origin) {
        launchActivity(context, uid, type, origin, 0);
    }

    public static void launchActivity(Context context, String uid, int type, int origin, int flags) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra(ARG_ID, uid);
        intent.putExtra(ARG_TYPE, type);
        intent.putExtra(ARG_ORIGIN, origin);
        // Flags are added only when positive; 0 means none.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    public static void startWithType(Context context, int type, String uid) {
        launchActivity(context, uid, type, -1);
    }

    public static void startWithIdAndOrigin(Context context, String uid, int origin) {
        launchActivity(context, uid, -1, origin);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Bundle extras = new Bundle();
            // The fragment gets the whole launching intent and reads the id, type and origin from
            // it.
            extras.putParcelable(ARG_INTENT, getIntent());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, UserCenterFragment.newInstance(extras))
                    .commit();
        }
    }

    /** The video transition of the list playing a video, if any; back first leaves its full screen. */
    public void setVideoTransitionsManager(VideoTransitionsManager manager) {
        videoTransitionsManager = manager;
    }

    @Override
    public void onBackPressed() {
        // While the video is full screen, back only leaves full screen and the page stays.
        if (videoTransitionsManager != null && videoTransitionsManager.isFullScreen()) {
            videoTransitionsManager.checkExit();
            return;
        }
        super.onBackPressed();
    }
}
