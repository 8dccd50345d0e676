package com.galnera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A line under each row of a vertical list except the rows given as skip positions (section
 * separators, say). The line is a share (ratio) of the row's width, from its start.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerWidth;
    private final Set<Integer> skipPositions;
    private final float ratio;

    private DividerDecoration(DividerDecorationBuilder builder) {
        paint.setColor(builder.dividerColor);
        dividerWidth = builder.dividerWidth;
        // Copied into a set, so later changes to the builder's list do not move the lines.
        skipPositions = new HashSet<>(builder.skipPositions);
        ratio = builder.ratio;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set. A row with no adapter position gets no room and no line,
        // like the skipped rows.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, position == RecyclerView.NO_POSITION || skipPositions.contains(position) ? 0 : dividerWidth);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are walked, so lines are drawn for rows on screen. Each line
        // fills the space getItemOffsets left below its row.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || skipPositions.contains(position)) {
                continue;
            }
            // For example, ratio 0.5 on a 300 px row starting at left 16 gives a line from 16 to
            // 166.
            float right = child.getLeft() + child.getWidth() * ratio;
            canvas.drawRect(child.getLeft(), child.getBottom(), right, child.getBottom() + dividerWidth, paint);
        }
    }

    public static class DividerDecorationBuilder {

        /**
         * Defaults are 1 px thick and the full width. The colour defaults to 0, which is fully
         * transparent, so it needs setting.
         */
        private int dividerWidth = 1;
        private int dividerColor;
        private List<Integer> skipPositions = new ArrayList<>();
        private float ratio = 1f;

        public DividerDecorationBuilder(Context context) {
        }

        /**
         * Thickness of the line, in px.
         */
        public DividerDecorationBuilder setDividerWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        /**
         * Colour of the line (a colour value).
         */
        public DividerDecorationBuilder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /**
         * Adapter positions that get no line; they are taken as they are now.
         */
        public DividerDecorationBuilder setSkipPositions(List<Integer> skipPositions) {
            // Null gives an empty list. The copy keeps the caller's later edits out.
            this.skipPositions = skipPositions == null ? new ArrayList<>() : new ArrayList<>(skipPositions);
            return this;
        }

        /**
         * Share of the row's width the line covers, from 0 to 1.
         */
        public DividerDecorationBuilder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
