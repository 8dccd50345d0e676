/*
 * Shows a floating date header over a staggered-grid list, sliding it in while the list scrolls
 * and sliding it out shortly after scrolling stops. attachRecyclerView registers a scroll listener
 * that drives showSticky, hideSticky and refreshDate. The date comes from the creation time of the
 * first visible item. Hides are posted to the header's handler as HideStickyTask instances, and
 * the shared token field decides which of them may act. Flags and the two animators keep a show or
 * a hide from starting while either is in progress; views must be bound in onViewCreated before
 * the listener fires, since it reads mStickyFl and mDateTv.
 */
package com.galnera.module.moment.hottest;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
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

import com.galnera.R;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MomentHottestStickyViewBinder extends BaseViewBinder {
    private static final int STICKY_DELAY_MS = 2000;
    @Bind(R.id.fl_sticky)
    FrameLayout mStickyFl;
    @Bind(R.id.tv_date)
    TextView mDateTv;
    /**
     * Set by attachRecyclerView; until then getFirstItemDate fails inside its try and yields null.
     */
    private RecyclerView recyclerView;

    private ObjectAnimator hideAnimator;
    private boolean hideRunning;
    private ObjectAnimator showAnimator;
    private boolean showRunning;
    /**
     * True once a show animation ends or is cancelled, false once a hide does; while true,
     * showSticky does nothing.
     */
    private boolean shown;
    /**
     * Last non-empty date recorded while scrolling; showSticky only slides in when the current
     * first-item date is empty or differs from it.
     */
    private String lastDate;
    /**
     * The hide task most recently scheduled; token holds its hash code, and a token of 0 means no
     * task may hide.
     */
    private Runnable runnable = new HideStickyTask();
    private int token = runnable.hashCode();

    /**
     * Setting token to 0 when scrolling resumes disarms any task still queued, since no task's own
     * hash can match it then.
     */
    class HideStickyTask implements Runnable {

        @Override
        public void run() {
            // Only the most recently scheduled task may hide the sticky header
            if (token != 0 && token == hashCode()) {
                hideSticky();
            }
        }
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Object item) {

    }

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        ButterKnife.bind(this, itemView);
    }

    /**
     * Takes the first visible position of the first span and formats that topic's create_time,
     * read as seconds and multiplied by 1000 for Date, as English month and day, such as "Mar.5".
     * Returns null when no item is visible or on any exception. Examples are a layout manager or
     * adapter of another type, or more than two spans, because findFirstVisibleItemPositions
     * rejects an array shorter than the span count.
     */
    private String getFirstItemDate() {
        String date = null;
        try {
            int[] into = new int[2];
            into = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(into);
            int position = into[0];
            if (position == RecyclerView.NO_POSITION) {
                return null;
            }
            MomentHottestTopic topic = ((MomentHottestListAdapter) recyclerView.getAdapter()).getItem(position);
            date = new SimpleDateFormat("MMM.d", Locale.ENGLISH).format(new Date(topic.create_time * 1000L));
        } catch (Exception e) {
        }
        return date;
    }

    public void attachRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On idle, the previous task is removed and a new hide is posted 500 ms later, but
                // only if the header is at least partly on screen. For example, a height of 120
                // puts the threshold at Y > -120.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mStickyFl.getHandler().removeCallbacks(runnable);
                    runnable = null;
                    if (mStickyFl.getY() > -mStickyFl.getHeight()) {
                        runnable = new HideStickyTask();
                        token = runnable.hashCode();
                        mStickyFl.getHandler().postDelayed(runnable, 500L);
                    }
                } else {
                    // Dragging or settling disarms any pending hide and slides the header in.
                    // showSticky runs before lastDate is updated, so it compares against the date
                    // seen on the previous scroll.
                    runnable = null;
                    token = 0;
                    showSticky();
                    String date = getFirstItemDate();
                    if (!TextUtils.isEmpty(date) && !date.equals(lastDate)) {
                        lastDate = date;
                    }
                }
                // Runs after either branch so the text matches the first item whenever the state
                // changes.
                refreshDate();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step rewrites the text, so the date follows the first visible item
                // as it changes.
                refreshDate();
            }
        });
    }

    public void refreshDate() {
        String date = getFirstItemDate();
        mDateTv.setText(date);
    }

    /**
     * Slides the header up by its full height over 500 ms. It skips when a hide is already
     * animating or flagged, or when Y is below 0, meaning the header is already partly or fully
     * off screen.
     */
    public void hideSticky() {

        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }

        if (hideRunning) {
            return;
        }

        if (mStickyFl.getY() < 0) {
            return;
        }

        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat("translationY", 0, -mStickyFl.getHeight());
        hideAnimator = ObjectAnimator.ofPropertyValuesHolder(mStickyFl, propertyValuesHolder);
        hideAnimator.setDuration(500);
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideRunning = false;
                shown = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                hideRunning = false;
                shown = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        hideAnimator.start();
        hideRunning = true;
    }

    /**
     * Does what a non-idle scroll state does (disarm, show, record the date, refresh the text). It
     * then posts a fresh hide task 500 ms out, like the idle branch but without its on-screen
     * check; hideSticky still makes its own Y check.
     */
    public void restartHideTimer() {
        runnable = null;
        token = 0;
        showSticky();
        String date = getFirstItemDate();
        if (!TextUtils.isEmpty(date) && !date.equals(lastDate)) {
            lastDate = date;
        }
        refreshDate();
        mStickyFl.getHandler().removeCallbacks(runnable);
        runnable = null;
        runnable = new HideStickyTask();
        // The token now matches only this new task, so any older queued task returns without
        // hiding.
        token = runnable.hashCode();
        mStickyFl.getHandler().postDelayed(runnable, 500L);
    }

    /**
     * Slides the header down from one height above into place over 800 ms with a bounce. It
     * returns early while a show or hide animation runs, while a show is flagged, once shown, or
     * when the date equals lastDate and is non-empty.
     */
    public void showSticky() {
        String date = getFirstItemDate();
        boolean isSeperated = TextUtils.isEmpty(date) || !date.equals(lastDate);
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }

        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }

        if (showRunning) {
            return;
        }

        if (shown) {
            return;
        }

        if (!isSeperated) {
            return;
        }
        // The header is made visible before the slide starts so the animation can be seen.
        mStickyFl.setVisibility(View.VISIBLE);

        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat("translationY", -mStickyFl.getHeight(), 0f);
        showAnimator = ObjectAnimator.ofPropertyValuesHolder(mStickyFl, propertyValuesHolder);
        showAnimator.setDuration(800);
        showAnimator.setInterpolator(new BounceInterpolator());
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showRunning = false;
                shown = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                showRunning = false;
                // A cancelled slide still counts as shown, so further shows stay blocked until a
                // hide finishes.
                shown = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        showAnimator.start();
        showRunning = true;
    }
}
