/*
 * Drives a custom scrollbar for a RecyclerView whose adapter has a header row, and it attaches
 * only to a LinearLayoutManager with an HXArticleAdapter. Content height is estimated from the
 * header's real height plus fixed guesses per data item: 20 px for short items (types 9009 and
 * 9001) and 500 px for the others. On each scroll, the share of that estimate covered by the items
 * before the last visible one, plus the shown part of that last item, is rescaled by the
 * viewport's share and clamped to 0..1 before it goes to the scrollbar. Scroll-state changes fade
 * the bar in while moving and out when idle. One running flag and two wait flags serialize the
 * fades, so a request made during a fade runs after it ends.
 */
package com.galnera.module.articledetail.scrollbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.module.article.adapter.HXArticleAdapter;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.widget.scrollbar.DynamicScrollbar;

public class ArticleScrollBarManagerV2 {

    private DynamicScrollbar mScrollBar;
    private RecyclerView mRecyclerView;
    private HXArticleAdapter mAdapter;
    private ObjectAnimator mAlphaShowAnimator;
    private ObjectAnimator mAlphaHideAnimator;
    private LinearLayoutManager mLayoutManager;
    /**
     * True while either fade runs; both handle methods return at once while it is set, so fades
     * never overlap.
     */
    private boolean mRunningAnimation;
    /**
     * Set when scrolling starts and cleared on idle; the hide fade's end listener reads it to
     * start a show fade that was asked for mid-fade.
     */
    private boolean mWaitShowScrollbar;
    /**
     * The reverse of mWaitShowScrollbar; the show fade's end listener reads it to chain a hide.
     */
    private boolean mWaitHideScrollbar;

    /**
     * 普通列表项的估计高度
     */
    private static final int DEFAULT_ESTIMATE_ITEM_HEIGHT = 500;

    /**
     * 短项的估计高度
     */
    private static final int DEFAULT_ESTIMATE_SHORTY_ITEM_HEIGHT = 20;

    /**
     * 滚动指示器的最小高度
     */
    private static final int MIN_SCROLLBAR_INDICATOR_HEIGHT_DP = 50;

    /**
     * 滚动指示器的最大高度
     */
    private static final int MAX_SCROLLBAR_INDICATOR_HEIGHT_DP = 250;

    /**
     * Call this after the layout manager and adapter are set on the recycler view; if either has
     * the wrong type, no listener is added and the scrollbar is never attached.
     */
    public void attachView(RecyclerView recyclerView, DynamicScrollbar scrollbar) {
        mRecyclerView = recyclerView;
        mScrollBar = scrollbar;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }

        if (mRecyclerView.getAdapter() instanceof HXArticleAdapter) {
            mAdapter = (HXArticleAdapter) mRecyclerView.getAdapter();
        }

        if (mLayoutManager != null && mAdapter != null) {
            handleAttachScrollbar();
        }
    }

    /**
     * Any exception, such as an adapter or header layout that is null, yields 0, so the header
     * simply adds nothing to the estimates.
     */
    private int getHeaderViewHeight() {
        try {
            return mAdapter.getHeaderLayout().getHeight();
        } catch (Exception e) {
            return 0;
        }
    }

    private void handleAttachScrollbar() {
        try {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        // Recomputed from scratch on every scroll event; nothing is accumulated
                        // from dy.
                        float scrollbarPercent = getScrollbarPercent(mLayoutManager);
                        scrollbarPercent = calcTransformPercent(scrollbarPercent);
                        mScrollBar.setPercent(scrollbarPercent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    try {
                        // Idle asks for a hide; dragging or settling asks for a show, and the wait
                        // flags keep the latest request if a fade is already running.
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
            // 动态设置滚动指示条的高度
            int scrollbarPxHeight = getScrollbarIndicatorHeightByHeaderView(mAdapter.getHeaderLayout());
            // The helper returns either -1 or a value from 50 to 250, so this check only filters
            // out the -1 cases and leaves the scrollbar's own height.
            if (scrollbarPxHeight >= MIN_SCROLLBAR_INDICATOR_HEIGHT_DP) {
                mScrollBar.setScrollbarIndicatorHeight(scrollbarPxHeight);
            }

            mScrollBar.attachRecyclerView(mRecyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据头部高度,设置滚动指示器高度
     *
     * @param headerView 头部视图
     * @return 滚动指示器高度
     */
    private int getScrollbarIndicatorHeightByHeaderView(View headerView) {
        if (headerView == null) {
            return -1;
        }

        int headerViewHeight = headerView.getHeight();
        if (headerViewHeight == 0) {
            return -1;
        }

        // Integer division makes the height fall by 1 for every full 125 px above 5000: 17500
        // gives 250 - 12500/125 = 150, and 5124 still gives 250.
        if (headerViewHeight <= 5000) {
            return MAX_SCROLLBAR_INDICATOR_HEIGHT_DP;
        } else if (headerViewHeight >= 30000) {
            return MIN_SCROLLBAR_INDICATOR_HEIGHT_DP;
        } else {
            // 头部高度是 30000 时滚动指示器的高度是: 50
            // 头部高度是 5000 时滚动指示器的高度是: 250
            // 设置为等差数列
            // 5000 < 设置的像素高度 < 30000
            return MAX_SCROLLBAR_INDICATOR_HEIGHT_DP -
                    (headerViewHeight - 5000) / 125;
        }
    }

    private void handleAnimateShowScrollbar() {
        try {
            // Starts only from GONE; a show request made during a hide fade is picked up by the
            // hide fade's end listener through mWaitShowScrollbar.
            if (mRunningAnimation || mScrollBar.getVisibility() != View.GONE) {
                return;
            }
            mRunningAnimation = true;
            // The bar is made visible before the fade so the alpha change can be seen; the
            // animator and its listener are built once and reused.
            mScrollBar.setVisibility(View.VISIBLE);
            if (mAlphaShowAnimator == null) {
                mAlphaShowAnimator = ObjectAnimator.ofFloat(mScrollBar, "alpha", 0, 1f);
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
                        // A cancel only clears the running flag, while a normal end also chains a
                        // hide if one was requested during the fade-in.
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
            // Starts only from VISIBLE; the 150 ms start delay plus the 150 ms fade means the bar
            // lingers briefly after scrolling stops.
            if (mRunningAnimation || mScrollBar.getVisibility() != View.VISIBLE) {
                return;
            }
            mRunningAnimation = true;
            if (mAlphaHideAnimator == null) {
                mAlphaHideAnimator = ObjectAnimator.ofFloat(mScrollBar, "alpha", 1, 0f);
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
                        // The bar is set GONE before a waiting show is chained, because the show
                        // fade starts only from GONE.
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
     * 根据最后一个可见项计算滚动百分比
     *
     * @return 滚动条百分比
     */
    private float getScrollbarPercent(LinearLayoutManager layoutManager) {
        try {
            // Adapter position 0 is the header row, so data index = position - 1, and -1 stands
            // for the header.
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            View itemView = layoutManager.findViewByPosition(lastItemPosition);
            if (itemView == null) {
                return 0.0f;
            }

            // 最后一项在数据中的位置
            final int lastShortItemPosition = lastItemPosition > 0 ? (lastItemPosition - 1) : -1;

            // 露出来的顶部高度
            int top = itemView.getTop();
            // In both branches this equals recycler height minus top, the distance from the item's
            // top edge to the recycler's bottom: with height 2000, top 1500 gives 500 and top -300
            // gives 2300.
            int exposedTopHeight = top > 0 ? Math.abs(Math.abs(top) - mRecyclerView.getHeight()) : (Math.abs(top) + mRecyclerView.getHeight());
            float completedPercent = 0.0f;
            // Header as last visible row: its share of the total times the fraction of it scrolled
            // into view; header 4000, total 10000 and exposed 2000 give 0.4 * 0.5 = 0.2.
            if (lastItemPosition == 0) {
                // 说明第一个就是头部视图,头部高度占了总高度的 XX,但是当前可视高度并不能完全展示,因此需要根据已经展示的头部高度来计算
                final float percentItem = (float) (getHeaderViewHeight()) / (float) (getTotalHeight());
                completedPercent = getCompletedPercent(-1);
                float percent = percentItem * (exposedTopHeight / (float) getHeaderViewHeight());
                completedPercent += percent;
            } else {
                // 最后一项是短项，占比例小
                float headerSpace;
                if (isShortyItem(lastShortItemPosition)) {
                    headerSpace = DEFAULT_ESTIMATE_SHORTY_ITEM_HEIGHT;
                } else {
                    headerSpace = DEFAULT_ESTIMATE_ITEM_HEIGHT;
                }

                // The last item's share comes from its estimated height, while the exposed
                // fraction uses its real height; a fully shown item can push this past 1, which
                // the later clamp absorbs.
                final float percent = headerSpace / getTotalHeight();
                // 再根据当前已经露出来的高度进一步再去乘以 percent
                completedPercent = getCompletedPercent(lastShortItemPosition);
                completedPercent += percent * (exposedTopHeight / (float) itemView.getHeight());
            }
            return completedPercent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0f;
    }

    /**
     * 已经占用的百分占比
     *
     * @param completedItemPosition 占用的个数
     * @return 滚动条百分比
     */
    private float getCompletedPercent(int completedItemPosition) {
        // A negative index means only the header has been reached, and the header's share is added
        // by the caller.
        if (completedItemPosition < 0) {
            return 0.0f;
        }
        try {
            // 已经完成的短项数量
            int completedShortItems = getDividerItemCountByCompletedPosition(completedItemPosition);
            // 头部占用像素
            float headerPixelSpace = getHeaderViewHeight();
            // 头部及短项占用的百分比
            int multiHeaderSpace = headerPixelSpace > 0 ? 1 : 0;
            float expectHeaderSpace = multiHeaderSpace * (headerPixelSpace / getTotalHeight());
            float expectShortItemSpace = completedShortItems * DEFAULT_ESTIMATE_SHORTY_ITEM_HEIGHT;
            // Items before the index that are not short count at the long estimate.
            int expectLongItems = completedItemPosition - completedShortItems;
            float expectNonShortItemsSpace = expectLongItems * DEFAULT_ESTIMATE_ITEM_HEIGHT;
            float itemsSpace = (expectShortItemSpace + expectNonShortItemsSpace);
            float percent = itemsSpace / getTotalHeight();
            return expectHeaderSpace + percent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0f;
    }

    /**
     * Counts short items at data indices 0 to position - 1; an empty data list gives 0.
     */
    private int getDividerItemCountByCompletedPosition(int position) {
        int result = 0;
        if (mAdapter == null || ObjectUtils.isEmpty(mAdapter.getData())) {
            return result;
        }

        for (int index = 0; index < position; index++) {
            if (isShortyItem(index)) {
                result += 1;
            }
        }
        return result;
    }

    private int getTotalHeight() {
        int result = 0;
        int itemsCount = 0;
        // The adapter count minus one leaves out the header row, which is counted by its real
        // height instead.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            itemsCount = mAdapter.getItemCount() - 1;
        }
        int shortyItemCount = getShortyItemCount();
        // For example, a 4000 px header, 12 adapter rows and 1 short item give 4000 + 20 + 10 *
        // 500 = 9020.
        result = getHeaderViewHeight() + shortyItemCount * DEFAULT_ESTIMATE_SHORTY_ITEM_HEIGHT + (itemsCount - shortyItemCount) * DEFAULT_ESTIMATE_ITEM_HEIGHT;
        return result;
    }

    /**
     * 获取短项数量
     *
     * @return 短项数量
     */
    private int getShortyItemCount() {
        int shortyItem = 0;
        if (mAdapter == null || ObjectUtils.isEmpty(mAdapter.getData())) {
            return shortyItem;
        }

        // Scans the whole data list, so this costs one pass per call and runs on every scroll
        // event.
        for (HXArticleMultiItemEntity entity : mAdapter.getData()) {
            if (isShortyItem(entity)) {
                shortyItem += 1;
            }
        }

        return shortyItem;
    }

    /**
     * 视图展示的表现百分比和真实的到达百分比不一致。因此需要进行换算
     * <p>
     * 获取滚动条百分比
     *
     * @param originPercent 原始百分比
     */
    private float calcTransformPercent(float originPercent) {
        try {
            // The raw percent tracks the bottom edge of the viewport, so at the top of the list it
            // already equals about the viewport's share; this maps the range [percent0, 1] onto
            // [0, 1].
            float percent0 = mRecyclerView.getHeight() / (float) getTotalHeight();
            // For example, height 2000 and total 10000 give percent0 = 0.2, so a raw 0.6 becomes
            // 1.25 * 0.4 = 0.5.
            float result = (1 / (1 - percent0)) * (originPercent - percent0);
            result = result < 0.0f ? 0.0f : result;
            result = result > 1.0f ? 1.0f : result;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0.0f;
    }

    /**
     * 是否是短项
     *
     * @return true 是短线 false 长线
     */
    private boolean isShortyItem(int position) {
        try {
            // The size check lets an index equal to the size through; that get throws and is
            // caught, as is a negative index, and both count as not short.
            if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() >= position) {
                return isShortyItem(mAdapter.getData().get(position));
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 是否是短项类型
     *
     * @return true 是短线 false 长线
     */
    private boolean isShortyItem(HXArticleMultiItemEntity multiItemEntity) {
        if (multiItemEntity == null) {
            return false;
        }

        // Item types 9009 and 9001 are short; any other type, and null, are long.
        return (9009 == multiItemEntity.getItemType() ||
                9001 == multiItemEntity.getItemType());
    }
}
