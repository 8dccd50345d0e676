/*
 * Tracks whether a RecyclerView is showing content rows, meaning those at or before a partition
 * cell, or the comment rows after it. It also jumps between the two areas while remembering where
 * each was left. attachRecyclerView must run first, because it sets the layout manager and adds a
 * scroll listener that recomputes the area on each scroll. setCellOfPartitions sets the boundary.
 * startScrollByChange saves the current area's first fully visible row and its top offset, then
 * scrolls to the other area's saved row and corrects the offset after layout.
 */
package com.galnera.component.scrollrecorder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 本类仅处理只有一个partitions(至少两个cell)的情况，不兼容多个且类型不一的情况
 * 重点处理partition cell 上下滚动 和header 上下滚动时，需要根据分界线的位置来对ScrollView的数据进行上下记录
 * 即partitions cell的position顶部移动到屏幕顶部且fixPosition上移时，需要记录partitions cell的position
 * 当fixPosition下移时，需要记录partitions cell的上一个位置
 */
public class ExtraPandoraBoxV2 {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private OnScrollChangedListener mOnScrollChangedListener;

    /**
     * The location index where the bar is located
     */
    private int mPositionCellOfPartitions;

    /**
     * 滚动位置是否在内容内
     * RecyclerView滚动， 需要在固定位置向上或向下滚动，才触发 OnChange
     */
    private boolean mCurrentAreaInContent;
    /**
     * 记录正文的位置
     */
    private int mRecordContentPosition;
    /**
     * 记录正文的偏移量
     */
    private int mRecordContentGetTop;
    /**
     * 记录评论的位置
     */
    private int mRecordCommentPosition;
    /**
     * 记录评论的偏移量
     */
    private int mRecordCommentGetTop;

    public void attachRecyclerView(RecyclerView recyclerView, OnScrollChangedListener onScrollChangedListener) {
        mRecyclerView = recyclerView;
        mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The listener is stored only when a scroll happens, so calculateInternal calls
                // made before the first scroll notify no one.
                mOnScrollChangedListener = onScrollChangedListener;
                calculateInternal();
            }
        });
    }

    /**
     * @param positionCellOfPartitions cell position
     */
    public void setCellOfPartitions(int positionCellOfPartitions) {
        mPositionCellOfPartitions = positionCellOfPartitions;
        // By default the comment position is the row right after the partition cell, so the first
        // jump to the comments lands there with a saved top of 0.
        mRecordCommentPosition = mPositionCellOfPartitions + 1;
    }

    /**
     * 根据RecyclerView的滑动位置判断当前属于哪个分类
     */
    private void calculateInternal() {
        // Content counts as visible only while the last visible row is at or before the partition
        // cell; with cell 3, rows 0 to 3 on screen give true, and row 4 appearing gives false. The
        // listener hears only changes.
        boolean contentViewVisible = mLayoutManager.findLastVisibleItemPosition() <= mPositionCellOfPartitions;
        if (mOnScrollChangedListener != null && contentViewVisible != mCurrentAreaInContent) {
            mOnScrollChangedListener.onChange(contentViewVisible);
        }
        mCurrentAreaInContent = contentViewVisible;
    }

    /**
     * 切单新闻内容和评论切记录切换位置
     */
    public void startScrollByChange() {
        // Saving first also sets mCurrentAreaInContent, which decides which area to jump to.
        saveRecordInternal();
        if (mCurrentAreaInContent) {
            mLayoutManager.scrollToPosition(mRecordCommentPosition);
            // scrollToPosition only requests a layout, so the offset correction is posted until
            // the target view exists. If it lands with top 0 and the saved top was 40, scrollBy(0,
            // -40) puts it back 40 px down.
            mRecyclerView.post(() -> {
                final View view = mLayoutManager.findViewByPosition(mRecordCommentPosition);
                if (view != null) {
                    final int commentScrollByY = view.getTop() - mRecordCommentGetTop;
                    mRecyclerView.scrollBy(0, commentScrollByY);
                }
            });
        } else {
            mLayoutManager.scrollToPosition(mRecordContentPosition);
            mRecyclerView.post(() -> {
                final View view = mLayoutManager.findViewByPosition(mRecordContentPosition);
                if (view != null) {
                    final int contentScrollByY = view.getTop() - mRecordContentGetTop;
                    mRecyclerView.scrollBy(0, contentScrollByY);
                }
            });
        }
        // Recomputes the area right after the jump is requested; the scroll listener recomputes it
        // again once the scroll actually moves the list.
        calculateInternal();
    }

    /**
     * save position and offset
     */
    private void saveRecordInternal() {
        // May be NO_POSITION (-1) when no item is fully visible, and then the first visible item is used.
        int firstCompletelyVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        // Falls back to the first partly visible row so that a real position is still saved.
        if (firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) firstCompletelyVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        final int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();

        // Uses the same boundary test as calculateInternal to decide whether the saved position
        // belongs to the content or the comments.
        if (lastVisibleItemPosition <= mPositionCellOfPartitions) {
            mRecordContentPosition = firstCompletelyVisibleItemPosition;
            View contentView = mLayoutManager.findViewByPosition(mRecordContentPosition);
            if (contentView != null) {
                mRecordContentGetTop = contentView.getTop();
            }
        } else {
            mRecordCommentPosition = firstCompletelyVisibleItemPosition;
            View commentView = mLayoutManager.findViewByPosition(mRecordCommentPosition);
            if (commentView != null) {
                mRecordCommentGetTop = commentView.getTop();
            }
        }
        // Keeps the area flag in line with the record just saved, so startScrollByChange jumps to
        // the opposite area.
        mCurrentAreaInContent = lastVisibleItemPosition <= mPositionCellOfPartitions;
    }

    public interface OnScrollChangedListener {
        void onChange(boolean isContentViewVisible);
    }
}
