/*
 * Shows a sticky date banner over a staggered grid of hottest topics. The banner slides in when
 * the date of the first visible topic changes and slides out after scrolling stops.
 * attachToRecyclerView adds a scroll listener: each scroll cancels any pending hide and refreshes
 * the date, and each idle state posts a delayed hide. Both moves are translationY animations on
 * mStickyFl, and flags keep two of them from running at once.
 */
package com.galnera.module.moment.hottest;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MomentTopicStickyViewBinder extends BaseViewBinder {

    private static final int DEFAULT_DELAY = 2000;

    @Bind(R.id.fl_sticky)
    FrameLayout mStickyFl;
    @Bind(R.id.tv_date)
    TextView mDateTv;

    // Only the most recently posted runnable (matched by its hash code) may hide the sticky view.
    private Runnable delayedRunnable = new DelayedHideRunnable();
    /**
     * Zero means no hide is wanted; cancelStickyCheck sets it, and every pending runnable then
     * returns without acting.
     */
    private int runnableToken = delayedRunnable.hashCode();
    /**
     * When false, the listener neither refreshes the date nor posts hides, though each scroll
     * still cancels pending hides.
     */
    private boolean stickyEnabled = true;

    private RecyclerView recyclerView;
    /**
     * Each flag is true from the start of its animation until it ends or is cancelled, and while
     * either is set, new show and hide requests are dropped.
     */
    private boolean isShowing;
    private boolean isHiding;

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onDataBinding(@NonNull View holder, Object item) {

    }

    public void setStickyEnabled(boolean flag) {
        stickyEnabled = flag;
    }

    /**
     * hashCode() here is the runnable's own, so a runnable left queued after postStickyCheck made
     * a newer one sees a different token and does nothing.
     */
    class DelayedHideRunnable implements Runnable {
        @Override
        public void run() {
            if (runnableToken == 0 || runnableToken != hashCode() || mStickyFl == null) {
                return;
            }

            animateHide();
        }
    }

    private void animateHide() {
        if (isShowing || isHiding) return;
        // A Y below zero means the banner is already above its slot, so there is nothing to hide.
        if (mStickyFl.getY() < 0) return;
        // Moves 65dp past its own height so it fully clears the top; e.g. a 90px banner at density
        // 2 ends at -(90 + 130) = -220px.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("translationY", 0, -(mStickyFl.getHeight() + ConvertUtils.dp2px(65)));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mStickyFl, holder).setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isHiding = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isHiding = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });
        animator.start();
        isHiding = true;
    }

    private void animateShow() {
        if (isShowing || isHiding) return;
        // Goes on only when Y is at most minus the height, i.e. fully out of view above; a partly
        // visible banner is left alone.
        if (mStickyFl.getY() > -mStickyFl.getHeight()) return;
        mStickyFl.setVisibility(View.VISIBLE);
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("translationY", -mStickyFl.getHeight(), 0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mStickyFl, holder).setDuration(800);
        animator.setInterpolator(new BounceInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isShowing = false;
                // If the list is already idle, no idle event will follow to post the hide, so it
                // is scheduled here.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    postStickyCheck();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isShowing = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });
        animator.start();
        isShowing = true;
    }

    private void postStickyCheck() {
        // The token is replaced before the null checks, so an older queued runnable is disarmed
        // even when nothing new gets posted.
        delayedRunnable = new DelayedHideRunnable();
        runnableToken = delayedRunnable.hashCode();

        if (mStickyFl == null) return;
        Handler handler = mStickyFl.getHandler();
        if (handler == null) return;
        handler.postDelayed(delayedRunnable, 666);
    }

    private void cancelStickyCheck() {
        delayedRunnable = null;
        runnableToken = 0;
    }

    public void attachToRecyclerView(@NonNull RecyclerView rv) {
        recyclerView = rv;
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (stickyEnabled) postStickyCheck();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any movement disarms the pending hide, so the banner stays while the user
                // scrolls.
                cancelStickyCheck();
                if (stickyEnabled) updateStickyDate();
            }
        });
    }

    public void updateStickyDate() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }

        // Only a change in the shown date starts the show animation, so scrolling within one day
        // leaves the banner as it is.
        String beforeText = TextUtils.isEmpty(mDateTv.getText()) ? "" : mDateTv.getText().toString();
        String afterText = getCurrentDateText();
        if (!beforeText.equals(afterText)) {
            mDateTv.setText(afterText);
            animateShow();
        }
    }

    private String getCurrentDateText() {
        try {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // Sized for two spans; only the first span's topmost position picks the topic.
            int[] start = layoutManager.findFirstVisibleItemPositions(new int[2]);
            if (start[0] == RecyclerView.NO_POSITION) return null;
            MomentHottestListAdapter adapter = (MomentHottestListAdapter) recyclerView.getAdapter();
            MomentHottestTopic topic = adapter.getItem(start[0]);
            // create_time is in seconds while Date takes milliseconds; the English MMM.d pattern
            // gives text such as Mar.5.
            return new SimpleDateFormat("MMM.d", Locale.ENGLISH).format(new Date(topic.create_time * 1000));
        } catch (Exception e) {
            return null;
        }
    }

}
