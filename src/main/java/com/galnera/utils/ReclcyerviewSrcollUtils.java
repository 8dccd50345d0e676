/*
 * Smoothly scrolls a RecyclerView toward a target position, using static state for a second pass.
 * A target above the visible range uses smoothScrollToPosition, and one inside the range scrolls
 * by that child's top offset. A target below the range is scrolled into view first and recorded in
 * mToPosition and mShouldScroll, so the scroll listener repeats the call once the scroll state
 * changes.
 */
package com.galnera.utils;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class ReclcyerviewSrcollUtils {

    private static int mToPosition;
    private static boolean mShouldScroll;

    public static void smoothMoveToPosition(final RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置小于第一个可见位置，直接跳转到该位置
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 如果要跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滚动到指定位置
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 目标位置在最后一个可见项之后，先滚动过去，再在滚动回调中二次定位
            mRecyclerView.smoothScrollToPosition(position);

            // These static fields are shared by every RecyclerView that uses this helper.
            mToPosition = position;
            mShouldScroll = true;
        }
        // Every call, including the second pass, attaches another listener.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //在这里进行第二次滚动（最后的滚动）
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRecyclerView, mToPosition);
                }
            }
        });
    }
}
