/*
 * Drives a custom scrollbar from a RecyclerView whose adapter has a header. Progress is estimated
 * rather than measured: the header's real height plus 500 for every item after it make up the
 * total. The last visible item then gives a raw fraction, which is rescaled and clamped to 0..1.
 * The bar fades in when scrolling starts and fades out after it goes idle. Two reusable animators
 * and three flags make sure only one fade runs at a time and that the latest request runs once it
 * ends.
 */
package com.galnera.module.articledetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.ui.adapter.CommentAdapter;
import com.galnera.widget.scrollbar.DynamicScrollbar;

public class ArticleScrollBarManager {

    /**
     * Indicator heights at the ends of the header-height range; a header too small or missing
     * leaves the scrollbar's own default.
     */
    private static final int MAX_SCROLLBAR_INDICATOR_HEIGHT_DP = 250;
    private static final int MIN_SCROLLBAR_INDICATOR_HEIGHT_DP = 50;
    /**
     * Assumed height of every item after the header, in the same units as view heights.
     */
    private static final int DEFAULT_ESTIMATE_ITEM_HEIGHT = 500;

    private RecyclerView mRecyclerView;
    private DynamicScrollbar mScrollBar;
    private LinearLayoutManager mLayoutManager;
    private CommentAdapter mAdapter;

    private ObjectAnimator mAlphaShowAnimator;
    private ObjectAnimator mAlphaHideAnimator;
    /**
     * The guard stops a second fade from starting while one runs; the two wait flags hold the
     * latest requested state so a finished fade can chain into the opposite one.
     */
    private boolean mRunningAnimation;
    private boolean mWaitHideScrollbar;
    private boolean mWaitShowScrollbar;

    /**
     * Call after the RecyclerView already has its layout manager and adapter. If either is missing
     * or of another type, nothing is attached and no error is reported.
     */
    public void attachView(RecyclerView recyclerView, DynamicScrollbar scrollBar) {
        mRecyclerView = recyclerView;
        mScrollBar = scrollBar;

        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLayoutManager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());
        }

        if (mRecyclerView.getAdapter() instanceof CommentAdapter) {
            mAdapter = ((CommentAdapter) mRecyclerView.getAdapter());
        }

        if (mLayoutManager != null && mAdapter != null) {
            handleAttachScrollbar();
        }
    }

    /**
     * Gives 0 when the adapter or header is missing, since any exception is swallowed.
     */
    private int getHeaderViewHeight() {
        try {
            return mAdapter.getHeaderLayout().getHeight();
        } catch (Exception e) {
            // ignore
        }
        return 0;
    }

    private void handleAttachScrollbar() {
        try {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        float percent = getScrollbarPercent(mLayoutManager);
                        mScrollBar.setPercent(calcTransformPercent(percent));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    try {
                        // Both flags are set before the call, so a fade already running picks up
                        // the newest request when it ends.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            mWaitHideScrollbar = true;
                            mWaitShowScrollbar = false;
                            handleAnimateHideScrollbar();
                        } else {
                            mWaitHideScrollbar = false;
                            mWaitShowScrollbar = true;
                            handleAnimateShowScrollbar();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The header is measured now, so a header not yet laid out (height 0) yields -1 and
            // the default height stays.
            int headHeight = getScrollbarIndicatorHeightByHeaderView(mAdapter.getHeaderLayout());
            if (headHeight >= MIN_SCROLLBAR_INDICATOR_HEIGHT_DP) {
                mScrollBar.setScrollbarIndicatorHeight(headHeight);
            }
            mScrollBar.attachRecyclerView(mRecyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear map from header height to indicator height: at most 5000 gives 250, at least 30000
     * gives 50, and in between it drops by 1 per 125 (integer division). For example, 17500 gives
     * 250 - 12500/125 = 150.
     */
    private int getScrollbarIndicatorHeightByHeaderView(View headerView) {
        if (headerView == null || headerView.getHeight() == 0) {
            return -1;
        }
        int headHeight = headerView.getHeight();
        if (headHeight <= 5000) {
            return MAX_SCROLLBAR_INDICATOR_HEIGHT_DP;
        }
        if (headHeight >= 30000) {
            return MIN_SCROLLBAR_INDICATOR_HEIGHT_DP;
        }

        return MAX_SCROLLBAR_INDICATOR_HEIGHT_DP - (headHeight - 5000) / 125;
    }

    /**
     * Starts only from GONE with no fade running. The view is made visible first so the alpha
     * change can be seen. The animator and its listener are created once and reused.
     */
    private void handleAnimateShowScrollbar() {
        try {
            if (mRunningAnimation || mScrollBar.getVisibility() != View.GONE) {
                return;
            }
            mRunningAnimation = true;
            mScrollBar.setVisibility(View.VISIBLE);
            if (mAlphaShowAnimator == null) {
                mAlphaShowAnimator = ObjectAnimator.ofFloat(mScrollBar, "alpha", 0, 1);
                mAlphaShowAnimator.setDuration(150);
                mAlphaShowAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        mRunningAnimation = false;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mRunningAnimation = false;
                        // Scrolling went idle during the fade-in, so run the pending fade-out now.
                        if (mWaitHideScrollbar) {
                            handleAnimateHideScrollbar();
                        }
                    }
                });
            }
            mAlphaShowAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleAnimateHideScrollbar() {
        try {
            // Starts only from VISIBLE. The 150 ms start delay holds the bar on screen briefly
            // after scrolling stops.
            if (mRunningAnimation || mScrollBar.getVisibility() != View.VISIBLE) {
                return;
            }
            mRunningAnimation = true;
            if (mAlphaHideAnimator == null) {
                mAlphaHideAnimator = ObjectAnimator.ofFloat(mScrollBar, "alpha", 1, 0);
                mAlphaHideAnimator.setStartDelay(150);
                mAlphaHideAnimator.setDuration(150);
                mAlphaHideAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        mRunningAnimation = false;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mRunningAnimation = false;
                        // Setting GONE here lets the next show pass its GONE check.
                        mScrollBar.setVisibility(View.GONE);
                        if (mWaitShowScrollbar) {
                            handleAnimateShowScrollbar();
                        }
                    }
                });
            }
            mAlphaHideAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算scrollbar的进度 0-1
     */
    private float getScrollbarPercent(LinearLayoutManager linearLayoutManager) {
        //原始的percent
        float per = 0;
        // Returns 0 when no item view is visible.
        float step = 0;
        try {
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            View lastView = linearLayoutManager.findViewByPosition(lastPosition);
            if (lastView == null) {
                return per;
            }
            // Items before the last visible one count as passed; position 0 is the header.
            int lastCompletedPosition = lastPosition > 0 ? lastPosition - 1 : -1;
            int lastViewTop = lastView.getTop();
            int scrollY;
            // If the last view's top is inside the list, this is the part of it that is visible.
            // If the top is above the list, the view's hidden top is added to the list height.
            if (lastViewTop > 0) {
                scrollY = Math.abs(Math.abs(lastViewTop) - mRecyclerView.getHeight());
            } else {
                scrollY = Math.abs(lastViewTop) + mRecyclerView.getHeight();
            }

            if (lastPosition == 0) {
                //滚动的item还在Header中间
                step = 1f * getHeaderViewHeight() / getTotalHeight();
                //也要算recyclerview的高度，说明刚进入的时候scrollY=recyclerview高度。
                per = getCompletedPercent(-1) + 1f * scrollY / getHeaderViewHeight() * step;
            } else {
                //滚动的item还在非Header中间
                step = 1f * DEFAULT_ESTIMATE_ITEM_HEIGHT / getTotalHeight();//每个item平均占的进度
                // Example with a header of 2000, 11 adapter items (total 7000) and a list height
                // of 1000. Last position 3 has top 600 and height 400, so scrollY is 400.
                // Completed is (2000 + 2*500)/7000, and adding 400/400 * 500/7000 gives 0.5.
                per = getCompletedPercent(lastCompletedPosition) + scrollY * 1f / lastView.getHeight() * step;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return per;
    }

    /**
     * 计算完成的部分占得进度
     */
    private float getCompletedPercent(int completedPosition) {
        // A negative position means nothing is passed yet.
        if (completedPosition < 0) {
            return 0;
        }
        try {
            // The header share plus one estimated share per passed item after the header.
            return 1f * getHeaderViewHeight() / getTotalHeight() + completedPosition * DEFAULT_ESTIMATE_ITEM_HEIGHT * 1f / getTotalHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取总长度(预估值)
     */
    private int getTotalHeight() {
        // Position 0 is treated as the header elsewhere, so one fewer than the adapter count is
        // estimated as items. An empty adapter leaves only the header height.
        int itemCount = mAdapter != null && mAdapter.getItemCount() > 0 ? (mAdapter.getItemCount() - 1) : 0;
        return itemCount * DEFAULT_ESTIMATE_ITEM_HEIGHT + getHeaderViewHeight();
    }

    /**
     * 按照 [0,recyclerView高度] 剪掉以后重新算个百分比
     */
    private float calcTransformPercent(float originPercent) {
        // The raw percent starts near the list's own share of the total, because scrollY already
        // includes the visible height. That share is removed and the rest stretched back to 0..1.
        // With a total of 7000 and a height of 1000, raw 0.5 becomes (0.5 - 1/7) * 7/6 ≈ 0.417.
        float result = 0;
        try {
            float reduce = 1f * mRecyclerView.getHeight() / getTotalHeight();
            result = (originPercent - reduce) * (1 / (1 - reduce));
            if (result < 0) {
                return 0;
            } else if (result > 1) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
