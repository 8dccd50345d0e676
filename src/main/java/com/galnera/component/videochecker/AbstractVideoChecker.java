/*
 * Flags at most one video item in a RecyclerView list for auto-play and releases the shared player
 * once its item scrolls off screen. check() first releases an off-screen player and then applies
 * the auto-play gate. It then collects the visible items whose video view is at least three
 * quarters on screen and clears the flag on other items that are still playing. If a candidate is
 * already playing it stops; otherwise it flags the first or last candidate by swipe direction and
 * notifies changed visible rows. A touch listener attached at construction records the gesture Y
 * values behind that direction. Subclasses supply the video view id and how its visibility is
 * read.
 */
package com.galnera.component.videochecker;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频自动播放检测类
 */
public abstract class AbstractVideoChecker<T> implements VideoCheckerFeature {

    /**
     * Source code read by isOpenAutoPlay; it is set only through setFrom, so it is 0 until a
     * caller sets it.
     */
    protected int mFrom;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private BaseQuickAdapter<T, ?> mAdapter;
    /**
     * Y of the last ACTION_DOWN and of the last ACTION_UP or ACTION_CANCEL, compared by
     * getDirection and reset to 0 by clearDirectionInfo.
     */
    private float mActionDownY;
    private float mActionUpY;
    /**
     * When true, every touch down and up also releases a player whose item has left the visible
     * range.
     */
    private boolean mCheckTouch;

    /**
     * Private, so subclasses must go through the constructor that supplies the list, layout
     * manager and adapter.
     */
    private AbstractVideoChecker() {
    }

    public AbstractVideoChecker(RecyclerView recyclerView, LinearLayoutManager layoutManager, BaseQuickAdapter<T, ?> adapter) {
        mRecyclerView = recyclerView;
        mLayoutManager = layoutManager;
        mAdapter = adapter;
        // Runs after the fields are set because the listener is attached to mRecyclerView; with a
        // null list no listener is attached and check() returns at its null guard.
        init();
    }

    public void setFrom(int from) {
        mFrom = from;
    }

    public abstract int getVideoViewId();

    public abstract int getVideoViewVisibility(StandardGSYVideoPlayer videoPlayer);

    public void setCheckTouch(boolean checkTouch) {
        mCheckTouch = checkTouch;
    }

    public boolean isCheckTouch() {
        return mCheckTouch;
    }

    /**
     * Clearing first makes getDirection return NONE, so the check picks the topmost candidate
     * instead of following the last swipe.
     */
    public void check(boolean clearDirectionInfo) {
        if (clearDirectionInfo) {
            clearDirectionInfo();
        }
        check();
    }

    @Override
    public void check() {
        // Runs before the auto-play gate, so a player that scrolled out is released even when
        // auto-play is off.
        releaseOutScreenPlayingVideo();
        if (!isOpenAutoPlay()) {
            return;
        }
        if (mLayoutManager == null || mAdapter == null || mRecyclerView == null) {
            return;
        }
        final int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
        final int lastPosition = mLayoutManager.findLastVisibleItemPosition();
        if (firstPosition == RecyclerView.NO_POSITION || lastPosition == RecyclerView.NO_POSITION) {
            return;
        }
        final List<Integer> changedItemPositions = new ArrayList<>();
        // Layout positions, which include the adapter's header rows, in ascending order.
        final Integer[] inActiveRegionItemPositions = getInActiveRegionItemPositions(
                firstPosition,
                lastPosition);
        final List<T> videoPlayableList = mAdapter.getData();
        boolean isNeedUpdate = false;
        // 不在列表项里的可视区域的视频取消标记
        for (int i = 0; i < videoPlayableList.size(); i++) {
            // contains subtracts the header count, so the loop index i is compared as a data
            // index.
            if (contains(i, inActiveRegionItemPositions, mAdapter.getHeaderLayoutCount())) {
                continue;
            }
            T item = videoPlayableList.get(i);
            if (item instanceof VideoPlayable) {
                // isVideoPlaying only finds rows the layout manager still holds, so this catches
                // playing rows that are laid out but not in the active region, such as a video
                // less than three quarters visible.
                if (isVideoPlaying(i + mAdapter.getHeaderLayoutCount())) {
                    ((VideoPlayable) item).setTryPlaying(false);
                    changedItemPositions.add(i + mAdapter.getHeaderLayoutCount());
                    isNeedUpdate = true;
                }
            }
        }
        // 已经有正在播放的视频
        for (int position : inActiveRegionItemPositions) {
            // Subtracting the header count turns the layout position back into a data index.
            if (videoPlayableList.get(position - mAdapter.getHeaderLayoutCount()) instanceof VideoPlayable) {
                if (isVideoPlaying(position)) {
                    return;
                }
            }
        }
        // With candidates {3, 5, 6}, DOWN picks 6 while UP or NONE picks 3; no candidates gives
        // -1.
        final int targetPosition = getTryPlayingPositionByDirection(getDirection(), inActiveRegionItemPositions);
        if (targetPosition > -1) {
            T videoPlayableInfo = videoPlayableList.get(targetPosition - mAdapter.getHeaderLayoutCount());
            if (videoPlayableInfo instanceof VideoPlayable && !isVideoPlaying(targetPosition)) {
                // 增加尝试播放标签
                ((VideoPlayable) videoPlayableInfo).setTryPlaying(true);
                changedItemPositions.add(targetPosition);
                isNeedUpdate = true;
            }
        }
        if (isNeedUpdate) {
            for (int position : changedItemPositions) {
                // Only rows inside the first-to-last visible range are notified.
                if (position >= firstPosition && position <= lastPosition) {
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    protected boolean isOpenAutoPlay() {
        // Wi-Fi is required in every case; for these two sources the user's auto-play setting is
        // not consulted.
        if (mFrom == 6008 || mFrom == 8500) {
            return NetworkUtils3.isWifiConnected();
        }
        return NetworkUtils3.isWifiConnected() && Settings.isAllowAutoPlayer();
    }

    /**
     * 获得可视区域的列表项位置
     */
    private Integer[] getInActiveRegionItemPositions(int firstPosition, int lastPosition) {
        if (firstPosition == RecyclerView.NO_POSITION || lastPosition == RecyclerView.NO_POSITION) {
            return new Integer[]{};
        }
        final List<Integer> result = new ArrayList<>();
        // Positions with no attached view are skipped, and the result keeps ascending order.
        for (int i = firstPosition; i <= lastPosition; i++) {
            final View child = mLayoutManager.findViewByPosition(i);
            if (child == null) {
                continue;
            }
            // 在可视区域并且可以播放
            final boolean canBePlayingInWindow = canBePlayingInWindow(child);
            if (canBePlayingInWindow) {
                result.add(i);
            }
        }
        return result.toArray(new Integer[result.size()]);
    }

    /**
     * 根据触摸反馈判断方式获得尝试播放的位置
     *
     * @param direction           方向
     * @param inActiveRegionItems 可视区域的列表项位置
     * @return 返回要尝试播放的位置
     */
    private int getTryPlayingPositionByDirection(@Direction int direction, Integer[] inActiveRegionItems) {
        // Stays -1 when the array is null or empty, which check() treats as no target.
        int targetPosition = -1;
        if (Direction.DOWN == direction) {
            targetPosition = inActiveRegionItems == null || inActiveRegionItems.length == 0 ? -1 : inActiveRegionItems[inActiveRegionItems.length - 1];
        } else {
            targetPosition = inActiveRegionItems == null || inActiveRegionItems.length == 0 ? -1 : inActiveRegionItems[0];
        }
        return targetPosition;
    }

    @Override
    public int getDirection() {
        // Screen Y grows downward, so down at 800 and up at 300 means the finger moved up, giving
        // UP; equal values, including both 0 after clearDirectionInfo, give NONE.
        if (mActionDownY == mActionUpY) {
            return Direction.NONE;
        } else if (mActionDownY > mActionUpY) {
            return Direction.UP;
        } else {
            return Direction.DOWN;
        }
    }

    /**
     * 初始化
     */
    private void init() {
        if (mRecyclerView == null) {
            return;
        }
        // Returning false leaves the event to the RecyclerView, so scrolling still works. A view
        // keeps a single OnTouchListener, so this replaces any listener set earlier. CANCEL is
        // recorded like UP, so an interrupted gesture still updates the direction.
        mRecyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mActionDownY = event.getY();
                    checkOutScreenVideo();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mActionUpY = event.getY();
                    checkOutScreenVideo();
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * 判断给定位置的视图当前是否可以播放，在可视区域并且固定子控件可视
     */
    public boolean canBePlayingInWindow(View child) {
        // The view with this id is cast to StandardGSYVideoPlayer, so a different view type under
        // that id throws ClassCastException.
        final View videoView = child.findViewById(getVideoViewId());
        // Zero height is rejected here because the three-quarter test in isInActiveRegion would
        // pass for it (0 < 0 is false).
        if (videoView == null
                || getVideoViewVisibility((StandardGSYVideoPlayer) videoView) == View.GONE
                || videoView.getHeight() == 0) {
            return false;
        }
        return isInActiveRegion(videoView);
    }

    /**
     * 视图是否在可视区域
     */
    private boolean isInActiveRegion(View childView) {
        final int height = childView.getHeight();
        boolean result = false;
        final Rect rect = new Rect();
        // The rect is in the view's own coordinates, so a fully shown view gives top 0 and bottom
        // equal to its height.
        childView.getLocalVisibleRect(rect);
        if (rect.top >= 0 && rect.bottom >= 0) {
            // 上边界或下边界超出指定的高度不计算在可视区域
            if (height > 0 && (rect.top > height || rect.bottom > height)) {
                return false;
            }
            // 可见部分不足高度的 3/4 时不算在可视区域
            if (Math.abs(rect.top - rect.bottom) < height * 0.75f) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * 检查给定位置是否在给定的数组中
     */
    private boolean contains(final int index, final Integer[] positions, final int headerLayoutCount) {
        // index is a data index while positions are layout positions: with header count 1 and
        // positions {2, 3}, indexes 1 and 2 match. Null or empty arrays never match.
        if (positions == null || positions.length == 0) {
            return false;
        }
        for (int position : positions) {
            if (position - headerLayoutCount == index) {
                return true;
            }
        }
        return false;
    }

    /**
     * 使用列表位置判断给定位置的视频当前是否正在播放
     */
    private boolean isVideoPlaying(@IntRange(from = 0) final int position) {
        // The upper bound adds the header count to the data size, since position is a layout
        // position.
        if (mLayoutManager == null
                || position < 0
                || position >= mAdapter.getData().size() + mAdapter.getHeaderLayoutCount()) {
            return false;
        }
        // Returns false when the row is not attached or has no player. mAdapter is not
        // null-checked here; the caller, check(), has already tested it.
        final View child = mLayoutManager.findViewByPosition(position);
        if (child == null) {
            return false;
        }
        final StandardGSYVideoPlayer videoPlayer = child.findViewById(getVideoViewId());
        if (videoPlayer != null) {
            return videoPlayer.isInPlayingState();
        }
        return false;
    }

    private void checkOutScreenVideo() {
        // Touch-driven release only happens when mCheckTouch is on.
        if (isCheckTouch()) {
            releaseOutScreenPlayingVideo();
        }
    }

    /**
     * 刷新不在可视区域内的视频
     */
    private void refreshOutScreenVideo() {
        // Clears the flag on every VideoPlayable item whose layout position lies outside the
        // visible range and notifies each of those rows.
        if (mLayoutManager == null || mAdapter == null || mRecyclerView == null) {
            return;
        }
        final int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
        final int lastPosition = mLayoutManager.findLastVisibleItemPosition();
        if (firstPosition == RecyclerView.NO_POSITION || lastPosition == RecyclerView.NO_POSITION) {
            return;
        }
        final int headerLayoutCount = mAdapter.getHeaderLayoutCount();
        final List<Integer> ids = new ArrayList<>();
        boolean needRefresh = false;
        final List<T> localDataSet = mAdapter.getData();
        for (int i = 0; i < localDataSet.size(); i++) {
            // With header count 1, first 3 and last 5, data indexes 2 to 4 are kept and all others
            // are cleared.
            if (i < firstPosition - headerLayoutCount || i > lastPosition - headerLayoutCount) {
                T item = localDataSet.get(i);
                if (item instanceof VideoPlayable) {
                    ((VideoPlayable) item).setTryPlaying(false);
                    ids.add(i + headerLayoutCount);
                    needRefresh = true;
                }
            }
        }
        if (needRefresh) {
            for (int index : ids) {
                mAdapter.notifyItemChanged(index);
            }
        }
    }

    private void releaseOutScreenPlayingVideo() {
        // A negative position means the manager has no tracked player, so there is nothing to
        // release.
        int adapterPosition = VideoPlayerManager.getInstance().getAdapterPosition();
        if (adapterPosition < 0) {
            return;
        }
        if (mLayoutManager == null || mAdapter == null || mRecyclerView == null) {
            return;
        }
        final int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
        final int lastPosition = mLayoutManager.findLastVisibleItemPosition();
        if (firstPosition == RecyclerView.NO_POSITION || lastPosition == RecyclerView.NO_POSITION) {
            return;
        }
        final int headerLayoutCount = mAdapter.getHeaderLayoutCount();
        final List<Integer> ids = new ArrayList<>();
        final List<T> localDataSet = mAdapter.getData();
        for (int i = 0; i < localDataSet.size(); i++) {
            // Releases only when the tracked position belongs to a VideoPlayable item outside the
            // visible range: with header 1, visible 4 to 6 and tracked position 2, data index 1
            // matches and the player is released.
            if (i < firstPosition - headerLayoutCount || i > lastPosition - headerLayoutCount) {
                T item = localDataSet.get(i);
                if (item instanceof VideoPlayable) {
                    int findIndex = i + headerLayoutCount;
                    if (findIndex == adapterPosition) {
                        ids.add(findIndex);
                        break;
                    }
                }
            }
        }
        // ids holds at most one entry, because the loop stops at the first match and only adds the
        // tracked position.
        if (ObjectUtils.isNotEmpty(ids)) {
            boolean releasePlayer = false;
            for (int index : ids) {
                if (index == adapterPosition) {
                    releasePlayer = true;
                    break;
                }
            }
            if (releasePlayer) {
                VideoPlayerManager.getInstance().releasePlayingPlayer();
            }
        }
    }

    public void clearDirectionInfo() {
        // Both are set to 0 so getDirection reports NONE until the next gesture records new
        // values.
        mActionDownY = mActionUpY = 0;
    }
}
