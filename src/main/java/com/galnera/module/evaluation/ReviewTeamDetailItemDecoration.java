/*
 * Spaces the items of a two-column RecyclerView. Even adapter positions form the left column and
 * odd positions the right. Every item after the first row gets a fixed top gap.
 */
package com.galnera.module.evaluation;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class ReviewTeamDetailItemDecoration extends RecyclerView.ItemDecoration {

    private int columnLeft1 = 0;
    private int columnLeft2 = 0;
    private int columnLeft3 = 0;
    private int rowTop = 0;

    public ReviewTeamDetailItemDecoration(int screenWidth, int rowTop) {
        columnLeft2 = screenWidth / 6 + ConvertUtils.dp2px(5f); // 计算列间距
        columnLeft3 = columnLeft2;
        this.rowTop = rowTop;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);// 获取RecyclerView列表中数据源对应的position
        // Side gap is half of whatever screen width is left after 330dp. For example, on a 1080px
        // screen at density 3, 330dp is 990px, so marginW is (1080 - 990) / 2 = 45px.
        int marginW = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(330f)) / 2;// 间距
        // A view being removed can report position -1. Since -1 % 2 is -1, it takes the
        // right-column branch and gets a top of 0.
        if (position % 2 == 0) {
            // 左列
            outRect.right = marginW;
        } else {
            // 右列
            outRect.left = marginW;
        }

        // Positions 0 and 1 get no top gap. From position 2 on, every item gets rowTop.
        if (position >= 2) {
            outRect.top = rowTop;
        } else {
            outRect.top = 0;
        }
    }
}
