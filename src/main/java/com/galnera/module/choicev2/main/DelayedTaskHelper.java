package com.galnera.module.choicev2.main;

import android.os.Handler;
import android.os.Looper;

import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;

/**
 * Asks, a moment after a page showed, whether the Pro gift pack should pop up there (see
 * ProGiftPackFragmentController); the origin names the page. On the choice tab the pop-up waits for the tab.
 */
public class DelayedTaskHelper {

    /**
     * The check runs 1.5 s after the last call to start, not after the first.
     */
    private static final long DELAY_MILLIS = 1500L;

    private final ProGiftPackFragmentController controller;
    /**
     * Bound to the main looper, so the controller's check runs on the UI thread whichever thread
     * calls start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built once so that removeCallbacks in start finds the same instance that was posted earlier.
     */
    private final Runnable task;

    private DelayedTaskHelper(ProGiftPackFragmentController controller) {
        this.controller = controller;
        this.task = controller::showProGiftPackIfShould;
    }

    public static DelayedTaskHelper create(BaseFragment fragment, @ProGiftPackOrigin int origin) {
        return new DelayedTaskHelper(ProGiftPackFragmentController.newInstance(fragment, origin));
    }

    public static DelayedTaskHelper create(BaseActivity activity, @ProGiftPackOrigin int origin) {
        return new DelayedTaskHelper(ProGiftPackFragmentController.newInstance(activity, origin));
    }

    /** The pop-up of the choice tab shows only while the tab is the current one. */
    public DelayedTaskHelper build() {
        controller.checkTab();
        return this;
    }

    public void start() {
        // Dropping the pending check first means repeated calls restart the wait, and at most one
        // check is queued.
        handler.removeCallbacks(task);
        handler.postDelayed(task, DELAY_MILLIS);
    }
}
