package com.galnera.widget.recyclerviewdivider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider for linear and grid lists, made with {@link Builder}: a line (or a transparent gap) of
 * a given size and color placed by a style, with optional margins at its ends, skipping the first
 * items. Sizes and margins are in dp.
 */
public class RecyclerViewDivider3 extends RecyclerView.ItemDecoration {

    /** A divider after every item, the last one included. */
    public static final int STYLE_END = 0;
    /** A divider before every item. */
    public static final int STYLE_START = 1;
    /** A divider before the first item and after every item. */
    public static final int STYLE_BOTH = 2;
    /** Dividers between items only. */
    public static final int STYLE_BETWEEN = 3;

    private final int size;
    private final int color;
    private final int style;
    private final int orientation;
    private final int leftMargin;
    private final int rightMargin;
    private final int skipCount;
    private final int spanCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RecyclerViewDivider3(Builder builder) {
        // Sizes and margins become px once, using the builder context's density. For example,
        // 0.5dp at density 3.0 rounds to 2px.
        float density = builder.context.getResources().getDisplayMetrics().density;
        size = Math.round(builder.size * density);
        color = builder.color;
        style = builder.style;
        orientation = builder.orientation;
        leftMargin = Math.round(builder.leftMargin * density);
        rightMargin = Math.round(builder.rightMargin * density);
        skipCount = builder.skipCount;
        spanCount = builder.spanCount;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean isVerticalList(RecyclerView parent) {
        // An explicit orientation wins. The builder's default of -1 defers to the layout manager.
        if (orientation >= 0) {
            return orientation == RecyclerView.VERTICAL;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A manager that is not a LinearLayoutManager, or no manager, counts as vertical.
        // GridLayoutManager is a LinearLayoutManager.
        return !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
    }

    private int spanCount(RecyclerView parent) {
        if (spanCount > 0) {
            return spanCount;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Cleared first because onDraw reuses one Rect for every child, and the early returns must
        // leave no gap.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Skipped items get no offsets, and so no line in onDraw.
        if (position == RecyclerView.NO_POSITION || position < skipCount) {
            return;
        }
        int spans = spanCount(parent);
        int index = position - skipCount;
        // Rows are counted rounding up: 10 items in 3 columns give (10 + 2) / 3 = 4 rows, the last
        // holding one item.
        int rows = (count - skipCount + spans - 1) / spans;
        int row = index / spans;
        boolean first = row == 0;
        // In a grid every cell of the last row counts as last, so STYLE_BETWEEN gives none of them
        // a trailing gap.
        boolean last = row == rows - 1;
        // STYLE_BOTH puts the leading gap only on the first row, so inner rows are not spaced
        // twice.
        int before = (style == STYLE_START || (style == STYLE_BOTH && first)) ? size : 0;
        int after = (style == STYLE_END || style == STYLE_BOTH || (style == STYLE_BETWEEN && !last)) ? size : 0;
        boolean vertical = isVerticalList(parent);
        if (vertical) {
            outRect.top = before;
            outRect.bottom = after;
        } else {
            outRect.left = before;
            outRect.right = after;
        }
        if (spans > 1) {
            // Columns share the gaps between them evenly, none at the outer edges.
            int column = index % spans;
            int start = column * size / spans;
            // With size 9 in 3 columns, starts are 0, 3, 6 and ends are 6, 3, 0, so each inner gap
            // is 9.
            int end = size - (column + 1) * size / spans;
            if (vertical) {
                outRect.left = start;
                outRect.right = end;
            } else {
                outRect.top = start;
                outRect.bottom = end;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // A zero size or transparent colour draws nothing, but getItemOffsets still leaves the
        // gap.
        if (size <= 0 || Color.alpha(color) == 0) {
            return;
        }
        boolean vertical = isVerticalList(parent);
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Reuses getItemOffsets so lines are drawn exactly where the gaps were left.
            getItemOffsets(offsets, child, parent, state);
            int left = child.getLeft();
            int right = child.getRight();
            int top = child.getTop();
            int bottom = child.getBottom();
            // Only the gaps along the scroll axis are painted. The column gaps of a grid stay
            // unpainted.
            if (vertical) {
                // The margins shorten the line inside the child's width.
                int l = left + leftMargin;
                int r = right - rightMargin;
                if (offsets.top > 0) {
                    canvas.drawRect(l, top - offsets.top, r, top, paint);
                }
                if (offsets.bottom > 0) {
                    canvas.drawRect(l, bottom, r, bottom + offsets.bottom, paint);
                }
            } else {
                // In a horizontal list the left and right margins inset the line's top and bottom.
                int t = top + leftMargin;
                int b = bottom - rightMargin;
                if (offsets.left > 0) {
                    canvas.drawRect(left - offsets.left, t, left, b, paint);
                }
                if (offsets.right > 0) {
                    canvas.drawRect(right, t, right + offsets.right, b, paint);
                }
            }
        }
    }

    /**
     * Collects the divider's settings; unset values give a 1dp transparent gap between items.
     */
    public static class Builder {

        private final Context context;
        private float size = 1f;
        private int color = Color.TRANSPARENT;
        private int style = STYLE_BETWEEN;
        /**
         * -1 means the orientation was not set; see isVerticalList.
         */
        private int orientation = -1;
        private float leftMargin;
        private float rightMargin;
        private int skipCount;
        private int spanCount;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Thickness of the divider, in dp.
         */
        public Builder setSize(float size) {
            this.size = size;
            return this;
        }

        /**
         * A color resource id, or a color value (Color.TRANSPARENT, a color already resolved).
         */
        public Builder setColor(int color) {
            this.color = resolveColor(color);
            return this;
        }

        private int resolveColor(int colorOrRes) {
            try {
                // Only ids of type color are resolved. An id of any other type is kept as the
                // value itself, and so is a number that is not an id.
                if ("color".equals(context.getResources().getResourceTypeName(colorOrRes))) {
                    return ContextCompat.getColor(context, colorOrRes);
                }
            } catch (Resources.NotFoundException e) {
                // Not a resource id: a color value.
            }
            return colorOrRes;
        }

        /**
         * One of the STYLE_* values: where the dividers go.
         */
        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * The list's orientation (RecyclerView.HORIZONTAL or VERTICAL); by default the layout
         * manager's.
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * Space left free at both ends of each divider line, in dp.
         */
        public Builder setMargin(float margin) {
            this.leftMargin = margin;
            this.rightMargin = margin;
            return this;
        }

        /**
         * Space at the start of each divider line (its top in a horizontal list), in dp.
         */
        public Builder setLeftMargin(float leftMargin) {
            this.leftMargin = leftMargin;
            return this;
        }

        /**
         * Space at the end of each divider line (its bottom in a horizontal list), in dp.
         */
        public Builder setRightMargin(float rightMargin) {
            this.rightMargin = rightMargin;
            return this;
        }

        /**
         * The first count items (a header, say) get no divider.
         */
        public Builder setSkipCount(int skipCount) {
            // Skipped positions also don't count toward rows or columns: position skipCount
            // becomes column 0 of row 0.
            this.skipCount = skipCount;
            return this;
        }

        /**
         * Columns of a grid; by default the GridLayoutManager's span count.
         */
        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public RecyclerViewDivider3 build() {
            return new RecyclerViewDivider3(this);
        }
    }
}
