/*
 * An item decoration for a LinearLayoutManager list. It shrinks each item so that part of the
 * neighbouring page shows at the edges. getItemOffsets first sets a gap of mDividerSize dp on both
 * sides along the scroll axis. It then posts a task that resizes the item's layout params from the
 * parent's size. A horizontal list also gets outer margins on its first and last items.
 */
package com.galnera.module.choicev2.member;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * @Description: [RecyclerView中设置每页padding，可以使下一页可以有部分展示效果]
 */
public class ClipChildrenDecoration extends RecyclerView.ItemDecoration {
    /**
     * 设计图间距
     */
    private int mDividerSize = 0;

    /**
     * 露出下一页的大小（dp）
     */
    private int mPageVisibilitySize = 15;


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any offsets set by the superclass are overwritten below for the two supported
        // orientations.
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Only LinearLayoutManager and its subclasses pass this check, so other layout
        // managers get no offsets or resizing.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        // Orientation is either HORIZONTAL or VERTICAL, so exactly one branch runs.
        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                //设置左右间距
                outRect.left = outRect.right = ConvertUtils.dp2px(mDividerSize);
                setHorizontalLayout(view, parent);
                break;
            case RecyclerView.VERTICAL:
                //设置上下间距
                outRect.top = outRect.bottom = ConvertUtils.dp2px(mDividerSize);
                setVerticalLayout(view, parent);
                break;
        }
    }

    /**
     * 设置横向的布局 Layout
     */
    private void setHorizontalLayout(final View itemView, final RecyclerView parent) {
        // Resizing is posted rather than done inline, so it runs after the current layout pass. By
        // then the parent has a measured width and height.
        parent.post(new Runnable() {
            @Override
            public void run() {
                // The visible slice plus the gap is converted to pixels, then doubled for both
                // sides. With the field values here on a 1080 px parent at density 3, dp2px(15) is
                // 45, so the width is 1080 - 90 = 990.
                int width = parent.getWidth() - ConvertUtils.dp2px((mDividerSize + mPageVisibilitySize)) * 2;
                int height = parent.getHeight();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                // This can be NO_POSITION (-1) if the view is no longer bound. It then counts as
                // neither first nor last, unless the adapter is empty.
                int currentPage = parent.getChildAdapterPosition(itemView);
                int count = parent.getAdapter().getItemCount();
                // Only the first item keeps its own left padding as a left margin, and only the
                // last keeps its right padding. A single-item list keeps both, and middle items
                // get 0.
                int leftMargin = itemView.getPaddingLeft();
                int rightMargin = itemView.getPaddingRight();
                if (currentPage != 0) {
                    leftMargin = 0;
                }
                if (currentPage != (count - 1)) {
                    rightMargin = 0;
                }
                // setLayoutParams requests a new layout, which calls getItemOffsets again.
                // Applying params only when they differ stops an endless post and re-layout cycle.
                boolean isChange = false;
                if ((layoutParams.width != width) || (layoutParams.height != height)) {
                    layoutParams.width = width;
                    layoutParams.height = height;
                    isChange = true;
                }
                if ((layoutParams.leftMargin != leftMargin) || (layoutParams.rightMargin != rightMargin)) {
                    layoutParams.leftMargin = leftMargin;
                    layoutParams.rightMargin = rightMargin;
                    isChange = true;
                }
                if (isChange) {
                    //重设params
                    itemView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * 设置竖向的布局 Layout
     */
    private void setVerticalLayout(final View itemView, final RecyclerView parent) {
        parent.post(new Runnable() {
            @Override
            public void run() {
                int width = parent.getWidth();
                // In the vertical case only the height loses the peek area on both ends, and no
                // margins are touched.
                int height = parent.getHeight() - ConvertUtils.dp2px((mDividerSize + mPageVisibilitySize)) * 2;
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if ((layoutParams.width != width) || (layoutParams.height != height)) {
                    layoutParams.width = width;
                    layoutParams.height = height;
                    itemView.setLayoutParams(layoutParams);
                }
            }
        });
    }
}
