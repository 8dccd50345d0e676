/*
 * Runs a delayed, cancellable task on the parent view for moment binders: onResume posts a fresh
 * CycleRunnable to fire after the combined delay, onPause removes the pending one, and onDestroy
 * removes it and drops the reference. Each new runnable's hash is stored, so an older runnable
 * that still runs skips task. Every lifecycle method does nothing while mParentView is null, and
 * subclasses supply task and onDarkModeChange.
 */
package com.galnera.module.news.viewbinder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.refactor.viewbinder.ViewBinder;

public abstract class BaseNewsMomentViewBinder<T> extends ViewBinder<T> {

    private static final int DURATION_CHANGE = 600;
    private static final int DURATION_CAROUSEL = 5000;

    protected ViewGroup mParentView;
    protected Runnable mAnimRunnable;
    /**
     * Hash of the newest runnable; CycleRunnable.run compares its own hash against this before
     * calling task.
     */
    protected int mRunnableHashCode;

    public BaseNewsMomentViewBinder() {
        mAnimRunnable = new CycleRunnable();
        mRunnableHashCode = mAnimRunnable.hashCode();
    }

    @Override
    protected void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    public void onDestroy() {
        if (null == mParentView) return;
        mParentView.clearAnimation();
        mParentView.removeCallbacks(mAnimRunnable);
        mAnimRunnable = null;
    }

    public void onPause() {
        pauseInternal();
    }

    private void pauseInternal() {
        if (null == mParentView) return;
        mParentView.removeCallbacks(mAnimRunnable);
    }

    public void onResume() {
        resumeInternal();
    }

    private void resumeInternal() {
        if (null == mParentView) return;
        mAnimRunnable = null;
        mAnimRunnable = new CycleRunnable();
        mRunnableHashCode = mAnimRunnable.hashCode();
        // Delay is DURATION_CHANGE + DURATION_CAROUSEL, 600 + 5000 = 5600 ms.
        mParentView.postDelayed(mAnimRunnable, DURATION_CHANGE + DURATION_CAROUSEL);
    }

    public abstract void task();

    public abstract void onDarkModeChange(boolean isDarkMode);

    public class CycleRunnable implements Runnable {
        @Override
        public void run() {
            // Only the most recently created runnable may run the task
            if (mRunnableHashCode != hashCode()) return;
            task();
        }
    }
}
