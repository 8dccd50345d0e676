package com.galnera.module.audiovisual.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid: horizontalSpacing between the columns of a row, verticalSpacing between
 * the rows; none around the grid. The columns keep equal widths.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no gaps.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Any other layout manager counts as one column, so only the top gap applies.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // This assumes every item takes one span. An item wider than one span would throw off the
        // columns of every item after it.
        int column = position % spanCount;
        // Each cell gives up the same width in total, so the columns stay equal.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // The first row gets no top gap, so nothing is added above the grid.
        outRect.top = position >= spanCount ? verticalSpacing : 0;
    }
}
