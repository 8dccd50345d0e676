/*
 * Holds a list of recommendation items and steps an index through them in a loop. Each exec
 * restarts a fade-in alpha animation and posts a follow-up runnable to the handler given to start.
 * The VerticalListener methods replace or edit the list and change the step duration. start must
 * run before exec so that a handler is set.
 */
package com.galnera.module.news.controller;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.animation.DecelerateInterpolator;

import com.galnera.module.news.info.NewsRecommendInfo;

import java.util.ArrayList;
import java.util.List;

public class NewsRecommendVerticalController implements VerticalListener<NewsRecommendInfo> {
    private ObjectAnimator mAlphaObjectAnimator;
    /**
     * Milliseconds, used as both the animation length and the post delay; the animator takes this
     * value only when exec first creates it.
     */
    private long mDuration = 2000;
    private Handler mHandler;
    private int mCurrentIndex = 0;
    private List<NewsRecommendInfo> mViews = new ArrayList<>();


    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            execLoop();
        }
    };

    /**
     * Clears pending runs on the previous handler so a scheduled step does not outlive a handler
     * switch.
     */
    public void start(Handler handler) {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        mHandler = handler;
        exec();
    }

    public void exec() {
        // A null or empty list means nothing animates, nothing is posted and the index stays the
        // same.
        if (mViews == null || mViews.size() <= 0) return;
        if (null == mAlphaObjectAnimator) {
            mAlphaObjectAnimator = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
            mAlphaObjectAnimator.setInterpolator(new DecelerateInterpolator());
            mAlphaObjectAnimator.setDuration(mDuration);
        } else {
            if (mAlphaObjectAnimator.isRunning()) {
                mAlphaObjectAnimator.cancel();
            }

            mAlphaObjectAnimator.setTarget(null);
        }


        mAlphaObjectAnimator.start();

        mHandler.postDelayed(mRunnable, mDuration);

        // The index wraps at the end: with 3 items it goes 0, 1, 2, 0.
        if (mCurrentIndex >= mViews.size() - 1) {
            mCurrentIndex = 0;
        } else {
            mCurrentIndex++;
        }

    }

    private void execLoop() {
    }


    @Override
    public void setNewItems(List<NewsRecommendInfo> items) {
        // Stores the caller's list itself, so addItem and removeItem change that same list.
        this.mViews = items;
    }

    @Override
    public void addItem(NewsRecommendInfo item) {
        mViews.add(item);
    }

    @Override
    public void removeItem(NewsRecommendInfo item) {
        mViews.remove(item);
    }

    @Override
    public void removeItem(int index) {
        // Calls List.remove(int) by position, while the overload above calls remove(Object) by
        // equality.
        mViews.remove(index);
    }

    @Override
    public void setDuration(long duration) {
        this.mDuration = duration;
    }


}
