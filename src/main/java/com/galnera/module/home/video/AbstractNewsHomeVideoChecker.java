/*
 * Decides which video item in a RecyclerView feed should autoplay, and releases the shared player
 * when its item scrolls out of the visible range. The constructor installs a touch listener that
 * records the finger's down and up Y. getDirection turns those into a swipe direction, and when
 * touch checking is on the listener also triggers the off-screen release. check() first releases
 * an off-screen player; then, if autoplay is allowed, it collects visible items whose player view
 * is at least 75% shown, clears the try-playing flag on playing items outside that set and, if
 * none inside is playing, flags the first or last one by direction. Adapter positions include
 * header views, so data indexes are shifted by the adapter's header count throughout, and
 * subclasses supply the player view id and how its visibility is read.
 */
package com.galnera.module.home.video;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.videochecker.VideoCheckerFeature;
import com.galnera.module.home.model.NewsItemData;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：视频自动播放功能检查器
 */
public abstract class AbstractNewsHomeVideoChecker<T> implements VideoCheckerFeature {

    /**
     * Source code compared in isOpenAutoPlay; it is set through setFrom and defaults to 0.
     */
    protected int mFrom;
    /**
     * When true, touch down and up also release a playing video that has left the visible range;
     * defaults to false.
     */
    private boolean mCheckTouch;
    /**
     * Finger Y at the last down and up/cancel events; getDirection compares them and
     * clearDirectionInfo resets both to 0.
     */
    private float mActionDownY;
    private float mActionUpY;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private BaseQuickAdapter<T, ?> mAdapter;

    /**
     * Only the three-argument constructor can create instances, so every instance goes through
     * init and gets the touch listener.
     */
    private AbstractNewsHomeVideoChecker() {

    }

    public AbstractNewsHomeVideoChecker(RecyclerView recyclerView,
                                        LinearLayoutManager layoutManager,
                                        BaseQuickAdapter<T, ?> adapter) {
        mRecyclerView = recyclerView;
        mLayoutManager = layoutManager;
        mAdapter = adapter;
        // Installs the touch listener; it does nothing when recyclerView is null.
        init();
    }

    public void setFrom(int from) {
        mFrom = from;
    }

    public void setCheckTouch(boolean touch) {
        mCheckTouch = touch;
    }

    public boolean isCheckTouch() {
        return mCheckTouch;
    }

    /**
     * Clearing first makes getDirection return 0, so the new pick is the first item in the active
     * region rather than one chosen by an earlier gesture.
     */
    public void check(boolean clearDirection) {
        if (clearDirection) {
            clearDirectionInfo();
        }
        check();
    }

    @Override
    public void check() {
        /*
         * 如果当前在播的视频不在可视区域，移除当前在播的视频
         */
        releaseOutScreenPlayingVideo();
        // The release above runs before this gate, so an off-screen player is released regardless
        // of network or setting; only the new pick is gated.
        if (!isOpenAutoPlay()) {
            return;
        }
        if (mLayoutManager == null
                || mAdapter == null
                || mRecyclerView == null) {
            return;
        }
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        List<Integer> needNotifyChangedItemPositions = new ArrayList<>();

        boolean hasChanged = false;
        // Entries are adapter positions, header views included, in ascending order because they
        // are collected from first to last visible.
        Integer[] inActiveRegionItemPositions = getInActiveRegionItemPositions(firstVisibleItemPosition, lastVisibleItemPosition);

        // 去除所有非可视区域的视频的自动播放
        List<T> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // contains subtracts the header count from each entry, so data index i is matched to
            // adapter position i + headers; e.g. with 1 header and region {3, 4}, index 2 is
            // inside.
            if (!contains(i, inActiveRegionItemPositions, mAdapter.getHeaderLayoutCount())) {
                Object itemData = data.get(i);
                if (itemData instanceof NewsItemData) {
                    // 非可视区域
                    if (isVideoPlaying(i + mAdapter.getHeaderLayoutCount())) {
                        // 移除该视频的自动播放
                        ((NewsItemData) itemData).setTryPlaying(false);
                        needNotifyChangedItemPositions.add(i + mAdapter.getHeaderLayoutCount());

                        hasChanged = true;
                    }
                }
            }
        }

        // 检查所有的自动播放区域是否存在在播的视频
        for (int position : inActiveRegionItemPositions) {
            // Subtracting the header count turns the adapter position back into a data index.
            Object itemData = data.get(position - mAdapter.getHeaderLayoutCount());
            // Any playing item in the region ends the check, so a video keeps playing while it
            // stays mostly visible, even if the direction would now pick another.
            if (itemData instanceof NewsItemData && isVideoPlaying(position)) {
                // 已经存在自播视频
                return;
            }
        }

        // 尝试让播放到自动播放区域第一个视频自动播放
        int position = getTryPlayingPositionByDirection(getDirection(), inActiveRegionItemPositions);
        // Direction 2 picks the last region entry, while 0 and 1 pick the first; -1 means the
        // region is empty.
        if (position > -1) {
            Object tryPlayerItemData = data.get(position - mAdapter.getHeaderLayoutCount());
            // Only the flag on the data item is set here; the item is refreshed through
            // notifyItemChanged below.
            if (tryPlayerItemData instanceof NewsItemData && !isVideoPlaying(position)) {
                // 标记可以播放
                ((NewsItemData) tryPlayerItemData).setTryPlaying(true);
                needNotifyChangedItemPositions.add(position);
                hasChanged = true;
            }
        }

        if (hasChanged) {
            // 保持刷新当前可视的变化的条目
            for (Integer changedItemPosition : needNotifyChangedItemPositions) {
                // Off-screen positions have their flag cleared but are not notified; RecyclerView
                // binds their views again when they scroll back in.
                if (changedItemPosition >= firstVisibleItemPosition
                        && changedItemPosition <= lastVisibleItemPosition) {
                    mAdapter.notifyItemChanged(changedItemPosition);
                }
            }
        }
    }


    protected boolean isOpenAutoPlay() {
        // The two listed sources need only Wi-Fi; all others also need the user setting from
        // Settings.isAllowAutoPlayer.
        if (mFrom == 6008
                || mFrom == 8500) {
            // 这些来源播放视频仅仅需要判断是否为Wi-Fi
            return NetworkUtils3.isWifiConnected();
        }
        return NetworkUtils3.isWifiConnected() && Settings.isAllowAutoPlayer();
    }

    /**
     * 获取处于自动播放区域的条目位置
     */
    private Integer[] getInActiveRegionItemPositions(int firstVisibleItemPosition, int lastVisibleItemPosition) {
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return new Integer[0];
        }
        List<Integer> list = new ArrayList<>();
        // Positions with no attached view are skipped.
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; ++i) {
            View view = mLayoutManager.findViewByPosition(i);
            if (null == view) {
                continue;
            }
            // 在屏幕，且可自动播放的视频视图
            if (canBePlayingInWindow(view)) {
                list.add(i);
            }
        }
        Integer[] intArray = new Integer[list.size()];
        return list.toArray(intArray);
    }

    /**
     * 获取应该播放的视频的位置
     */
    private int getTryPlayingPositionByDirection(int direction, Integer[] inActiveRegionItemPositions) {
        // Direction 2 (finger moved down) chooses the last, lowest region entry; any other
        // direction chooses the first.
        if (2 == direction) {
            return null != inActiveRegionItemPositions && 0 != inActiveRegionItemPositions.length ? inActiveRegionItemPositions[inActiveRegionItemPositions.length - 1] : -1;
        } else {
            return null != inActiveRegionItemPositions && 0 != inActiveRegionItemPositions.length ? inActiveRegionItemPositions[0] : -1;
        }
    }


    @Override
    public int getDirection() {
        // Screen Y grows downward, so down at 500 and up at 200 is an upward swipe and returns 1;
        // equal values, including both 0 after clearDirectionInfo, return 0.
        if (mActionDownY == mActionUpY) {
            return 0;
        } else if (mActionDownY > mActionUpY) {
            return 1;
        } else {
            return 2;
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        if (null == mRecyclerView) {
            return;
        }
        // Returning false lets the RecyclerView still handle every event, so scrolling works as
        // usual.
        mRecyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    mActionDownY = event.getY();
                    checkOutScreenVideo();
                    break;
                }
                // Cancel is recorded like up, so a gesture taken over by a parent view still
                // leaves a direction.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    mActionUpY = event.getY();
                    checkOutScreenVideo();
                    break;
                }
                default: {

                }
                break;
            }
            return false;
        });
    }


    /**
     * Id of the player view inside each item view, looked up by canBePlayingInWindow and
     * isVideoPlaying.
     */
    public abstract int getVideoViewId();

    /**
     * Subclasses decide how the player's visibility is read; GONE excludes the item.
     */
    public abstract int getVideoViewVisibility(StandardGSYVideoPlayer player);

    /**
     * Also used by NewsHomeAutoPlayManger; a missing player, a GONE player or one with zero height
     * never qualifies.
     */
    public boolean canBePlayingInWindow(View view) {
        StandardGSYVideoPlayer player = view.findViewById(getVideoViewId());
        if (player == null
                || getVideoViewVisibility(player) == View.GONE
                || player.getHeight() == 0) {
            return false;
        }
        return isInActiveRegion(player);
    }


    private boolean isInActiveRegion(View view) {
        // Despite its name, this is the player's own height, so the test measures how much of the
        // player is shown.
        int recyclerViewHeight = view.getHeight();
        Rect rect = new Rect();
        // The rect is in the player's own coordinates; values outside 0 to height are rejected
        // below.
        view.getLocalVisibleRect(rect);
        if (rect.top < 0 || rect.bottom < 0) {
            return false;
        }
        if (recyclerViewHeight > 0 && (rect.top > recyclerViewHeight || rect.bottom > recyclerViewHeight)) {
            return false;
        }
        double uniformHeight = Math.abs(rect.top - rect.bottom);
        // At least 75% must be visible: for height 400 the minimum is 300, so a rect from 120 to
        // 400 (280) fails and one from 100 to 400 (300) passes.
        double min = recyclerViewHeight * 0.75F;
        return !(uniformHeight < min);
    }

    /**
     * 判断当前position是否在length数组中存在
     */
    private boolean contains(int position, Integer[] length, int headCountSize) {
        // For a null or empty region, every data item counts as outside it.
        if (length == null || length.length == 0) {
            return false;
        }
        for (int index : length) {
            if (index - headCountSize == position) {
                return true;
            }
        }
        return false;
    }


    /**
     * 判断position位置的视频是否正在播放
     */
    private boolean isVideoPlaying(int position) {
        // Bounds are adapter positions, data size plus headers; an unattached view or a missing
        // player counts as not playing.
        if (null != mLayoutManager
                && position >= 0
                && position < mAdapter.getData().size() + mAdapter.getHeaderLayoutCount()) {
            View view = mLayoutManager.findViewByPosition(position);
            if (null != view) {
                StandardGSYVideoPlayer player = view.findViewById(getVideoViewId());
                if (null != player) {
                    return player.isInPlayingState();
                }
            }
        }
        return false;
    }


    /**
     * 根据条件判断当前在播放的视频是否在屏幕外
     */
    private void checkOutScreenVideo() {
        // Touch-triggered release is off unless setCheckTouch(true) was called.
        if (!isCheckTouch()) {
            return;
        }
        releaseOutScreenPlayingVideo();
    }

    /**
     * 重置屏幕外的视频情况
     */
    private void refreshOutScreenVideo() {
        // Clears the try-playing flag on every NewsItemData outside the visible range and notifies
        // each one, whether or not it is on screen.
        if (mLayoutManager == null
                || mAdapter == null
                || mRecyclerView == null) {
            return;
        }
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerLayoutCount = mAdapter.getHeaderLayoutCount();
        boolean hasChanged = false;
        // 需要刷新的视频
        List<Integer> needNotifyChangedItemPositions = new ArrayList<>();
        List<T> data = mAdapter.getData();
        int itemPosition;
        for (int i = 0; i < data.size(); ++i) {
            itemPosition = i + headerLayoutCount;
            // The loop compares data indexes, so the visible adapter bounds are shifted by the
            // header count.
            if (i < (firstVisibleItemPosition - headerLayoutCount)
                    || i > (lastVisibleItemPosition - headerLayoutCount)) {
                // 移除之前主动标记可自动播放的视图的自动标记
                Object itemData = data.get(i);
                if (itemData instanceof NewsItemData) {
                    // 标记为不播放
                    ((NewsItemData) itemData).setTryPlaying(false);
                    needNotifyChangedItemPositions.add(itemPosition);
                    hasChanged = true;
                }
            }
        }
        if (hasChanged) {
            for (int position : needNotifyChangedItemPositions) {
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * 如果当前在播的视频不在可视区域,将其移除
     */
    private void releaseOutScreenPlayingVideo() {

        // The shared player manager reports the adapter position of its current video; a negative
        // value means there is nothing to release.
        final int playingPosition = VideoPlayerManager.getInstance().getAdapterPosition();
        if (playingPosition < 0) {
            return;
        }
        if (mLayoutManager == null
                || mAdapter == null
                || mRecyclerView == null) {
            return;
        }
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerLayoutCount = mAdapter.getHeaderLayoutCount();
        List<T> data = mAdapter.getData();
        // 需要关闭的视频
        List<Integer> needCloseVideoPositions = new ArrayList<>();
        for (int index = 0; index < data.size(); index++) {
            int position = index + headerLayoutCount;
            // Only a position outside the first-to-last visible range counts, so a partly visible
            // playing item is kept.
            if (index < (firstVisibleItemPosition - headerLayoutCount)
                    || index > (lastVisibleItemPosition - headerLayoutCount)) {
                Object itemData = data.get(index);
                if (itemData instanceof NewsItemData
                        && position == playingPosition) {
                    needCloseVideoPositions.add(position);
                    // At most one position can equal playingPosition, so the scan stops there.
                    break;
                }
            }
        }

        if (ObjectUtils.isNotEmpty(needCloseVideoPositions)) {
            for (int needClosedPosition : needCloseVideoPositions) {
                if (needClosedPosition == playingPosition) {
                    // 移除视频
                    VideoPlayerManager.getInstance().releasePlayingPlayer();
                    break;
                }
            }
        }
    }

    public void clearDirectionInfo() {
        // Setting both to zero makes getDirection return 0 until the next touch.
        mActionUpY = mActionDownY = 0;
    }
}
