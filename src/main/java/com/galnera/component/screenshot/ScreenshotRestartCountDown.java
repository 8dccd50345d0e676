/*
 * Blocks screenshot showing for four seconds after each restart. onRestart clears the flag and
 * reposts, on the shared handler, a runnable that sets the flag again, so repeated restarts extend
 * the wait. onDestroy cancels any reset that is still pending.
 */
package com.galnera.component.screenshot;

import com.galnera.base.BaseActivity;

public class ScreenshotRestartCountDown {
    private static final long DELAY_DURATION = 4*1000;
    private boolean mCanBeShowing = true;
    private final BaseActivity.BaseHandler mHandler;
    private Runnable mRunnable = () -> {
        mCanBeShowing = true;
    };

    public ScreenshotRestartCountDown(BaseActivity.BaseHandler mHandler) {
        this.mHandler = mHandler;
    }

    public boolean canBeShowing(){
        return mCanBeShowing;
    }

    public void onRestart(){
        mCanBeShowing = false;
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, DELAY_DURATION);
    }

    public void onDestroy(){
        mHandler.removeCallbacks(mRunnable);
    }

}
