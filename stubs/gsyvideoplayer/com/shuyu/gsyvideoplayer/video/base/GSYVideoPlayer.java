// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: the player view that plays
// through the shared GSYVideoManager, with full screen: startWindowFullscreen moves the view over the
// activity's content (hiding the status/action bars, landscape unless setAutoFullWithSize finds a portrait
// video) and onBackFullscreen puts it back where it was.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * Moves this player view itself into the activity's content view for full screen and restores it
 * afterwards. startWindowFullscreen leaves a placeholder view in the old parent, records which
 * bars it hid and the requested orientation, then adds the view full size. clearFullscreenLayout
 * undoes those steps and swaps the placeholder back for the view.
 */
public abstract class GSYVideoPlayer extends GSYVideoControlView {

    protected boolean mAutoFullWithSize;

    private ViewGroup normalParent;
    private ViewGroup.LayoutParams normalLayoutParams;
    private View normalPlaceholder;
    private int normalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private boolean hidStatusBar;
    private boolean hidActionBar;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.initContext(getContext().getApplicationContext());
        return manager;
    }

    @Override
    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    /** In full screen, a portrait video (taller than wide) keeps the portrait orientation. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /**
     * Shows this view over the whole activity; actionBar and statusBar say whether to hide those bars.
     * Returns this view, or null when it is in no activity.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        if (mIfCurrentIsFullscreen) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            normalParent = parent;
            normalLayoutParams = getLayoutParams();
            int index = parent.indexOfChild(this);
            normalPlaceholder = new View(context);
            parent.removeView(this);
            parent.addView(normalPlaceholder, index, normalLayoutParams);
        }
        hidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActionBar bar = activity.getActionBar();
        hidActionBar = actionBar && bar != null && bar.isShowing();
        if (hidActionBar) {
            bar.hide();
        }
        normalOrientation = activity.getRequestedOrientation();
        GSYVideoViewBridge manager = getGSYVideoManager();
        boolean portraitVideo = manager.getCurrentVideoHeight() > manager.getCurrentVideoWidth();
        if (!(mAutoFullWithSize && portraitVideo)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mIfCurrentIsFullscreen = true;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, this);
        }
        // The stub returns this same view, moved into the content view. The library instead builds
        // a separate full-screen copy of the player and returns that copy.
        return this;
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** Puts the view back where it was before startWindowFullscreen. */
    protected void clearFullscreenLayout() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            if (hidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            ActionBar bar = activity.getActionBar();
            if (hidActionBar && bar != null) {
                bar.show();
            }
            activity.setRequestedOrientation(normalOrientation);
        }
        ViewGroup current = (ViewGroup) getParent();
        if (current != null) {
            current.removeView(this);
        }
        if (normalParent != null) {
            int index = normalParent.indexOfChild(normalPlaceholder);
            normalParent.removeView(normalPlaceholder);
            normalParent.addView(this, Math.max(index, 0), normalLayoutParams);
        }
        normalParent = null;
        normalPlaceholder = null;
        normalLayoutParams = null;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }
}
