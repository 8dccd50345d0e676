/*
 * Spaces a three-column RecyclerView grid. Each item gets a left offset by its column and, from
 * the second row on, a top gap. Offsets depend only on the adapter position.
 */
package com.galnera.module.audiovisual.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int columnLeft1 = 0;
    private int columnLeft2;
    private int columnLeft3;
    private int rowTop;

    /**
     * The second column is shifted by a sixth of viewWidth plus 5dp, and the third by twice that;
     * for example, at 600px width and density 2 this gives 100+10=110 and 220.
     */
    public SpaceItemDecoration(int viewWidth, int rowTop) {
        this.columnLeft2 = viewWidth / 6;
        this.columnLeft2 += ConvertUtils.dp2px(5);
        this.columnLeft3 = this.columnLeft2;
        this.rowTop = rowTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int columnPos = pos % 3;
        if (columnPos == 0) {
            outRect.left = this.columnLeft1;
        } else if (columnPos == 1) {
            outRect.left = this.columnLeft2;
        } else {
            outRect.left = columnLeft3 * 2;
        }
        // Positions 0 to 2 form the first row and get no top gap.
        if (pos >= 3) {
            outRect.top = this.rowTop;
        } else {
            outRect.top = 0;
        }
    }
}
