/*
 * Lays out every adapter item in one row, each item slightly overlapping the one before.
 * onLayoutChildren first runs the normal LinearLayoutManager layout, then scraps all attached
 * views and places them again from position 0. Each item is top-aligned at y 0 and shifted right
 * by part of its own width.
 */
package com.galnera.widget.stack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StackLayoutManager extends LinearLayoutManager {

    public StackLayoutManager(Context context) {
        super(context);
    }


    public StackLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public StackLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The parent layout runs first. Its views are then detached into the scrap pool, so the
        // loop below re-adds each item exactly once.
        super.onLayoutChildren(recycler, state);
        //先回收已附着的View
        detachAndScrapAttachedViews(recycler);
        int offset = 0;
        // Every item is measured and laid out, not only the visible ones. With zero items nothing
        // is added.
        for (int i = 0; i < getItemCount(); i++) {
            //itemView
            View view = recycler.getViewForPosition(i);
            //添加进去
            addView(view);
            // 进行尺寸的定义
            measureChildWithMargins(view, 0, 0);

            //返回View的宽度（包含装饰）
            int width = getDecoratedMeasuredWidth(view);
            //返回View的高度（包含装饰）
            int height = getDecoratedMeasuredHeight(view);
            // Items are top-aligned, so taller items extend lower without moving the row.
            layoutDecorated(view, offset, 0, offset+width, height);
            //计算下一个View的起始位置，与当前View部分重叠
            if (i == getItemCount() - 2) {
                // Integer division happens before the multiply. For a width of 100, the next item
                // usually starts 14 * 5 = 70px further right and overlaps by 30. The step before
                // the last item uses 14 * 6 = 84, so the last item overlaps its neighbour less.
                offset += width / 7 * 6;
            } else {
                offset += width / 7 * 5;
            }
        }
    }
}
