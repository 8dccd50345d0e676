/*
 * Item decoration for grid lists that spaces columns evenly and paints a vertical divider to the
 * right of every cell except those in the last column. A Builder collects size, margins, colour,
 * drawable and a skip flag, converting sizes to pixels; build hands the Builder to the decoration,
 * which keeps it and reads it on every layout and draw pass. getItemOffsets reserves the
 * horizontal gap and onDrawOver paints into it, using either the custom drawable or a colour strip
 * as wide as the configured size. Any other layout manager falls back to the base behaviour with
 * no offsets and no drawing.
 */
package com.galnera.widget.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Reused for every child in drawHorizontal to avoid allocating a Rect per frame.
     */
    private final Rect mBounds = new Rect();
    private final Builder mBuilder;
    private Drawable mDivider;

    private GridItemDecoration(Builder builder) {
        mBuilder = builder;
        setDividerDrawable();
    }

    private void setDividerDrawable() {
        // A custom drawable wins over the colour; otherwise a colour strip whose intrinsic size
        // follows mBuilder.mSize is used.
        mDivider = mBuilder.mDrawable != null ? mBuilder.mDrawable : new DividerDrawable(mBuilder.mColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // 列首
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // With the skip flag set, cells spanning more than one column get no offsets, so they are
        // laid out full-width with no gap.
        if (layoutManager.getSpanSizeLookup().getSpanSize(childAdapterPosition) != 1 && mBuilder.mSkipNonDefaultSpan) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        int spanCount = layoutManager.getSpanCount();
        int spanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(childAdapterPosition, spanCount);

        // The gap between columns i and i+1 is right(i) + left(i+1), which is exactly size because
        // the size*(i+1)/spanCount terms cancel. With size 6 and 3 spans, the offsets are 0/4, 2/2
        // and 4/0, giving gaps of 4+2 and 2+4, and the outer edges get 0.
        int totalDividerSize = mBuilder.mSize;
        // The divider width is split between adjacent columns so columns keep equal content width,
        // e.g. size 6, 3 spans, index 2 gives left offset 4 and right offset 0; top and bottom stay 0.
        outRect.set(totalDividerSize * spanIndex / spanCount, 0,
                totalDividerSize - totalDividerSize * (spanIndex + 1) / spanCount, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            super.onDrawOver(c, parent, state);
            return;
        }
        // Colour 0 turns off all drawing, even when a custom drawable was supplied.
        if (mBuilder.mColor == 0) return;
        drawHorizontal(c, parent);
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (adapter == null || layoutManager == null) return;
        // Paired with restore below so the padding clip does not leak into later drawing on the
        // same canvas.
        canvas.save();
        final int top;
        final int bottom;
        // When the list clips to its padding, the strips are inset by padding plus margins and
        // clipped to the padded area; otherwise only the top and bottom margins are applied,
        // measured from the view edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && parent.getClipToPadding()) {
            top = parent.getPaddingTop() + mBuilder.mMarginTop;
            bottom = parent.getHeight() - parent.getPaddingBottom() - mBuilder.mMarginBottom;
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = mBuilder.mMarginTop;
            bottom = parent.getHeight() - mBuilder.mMarginBottom;
        }
        final int childCount = parent.getChildCount();
        int spanCount = layoutManager.getSpanCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(child);
            // Multi-column cells are skipped here for the same reason they got no offsets.
            if (1 != layoutManager.getSpanSizeLookup().getSpanSize(childAdapterPosition) && mBuilder.mSkipNonDefaultSpan)
                continue;
            layoutManager.getDecoratedBoundsWithMargins(child, mBounds);
            int childSpanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(childAdapterPosition, spanCount);
            // Cells in the last column get no strip, which matches the zero right offset given
            // there.
            if (childSpanIndex < spanCount - 1) {
                // Starts the strip where the cell's reserved right offset begins, and adds
                // translationX so the strip follows items while they animate.
                final int left = mBounds.right - layoutManager.getRightDecorationWidth(child) + Math.round(child.getTranslationX());
                // For the colour strip, the width equals mSize; a custom drawable uses its own
                // intrinsic width, which can differ from the reserved gap.
                final int right = left + mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
        canvas.restore();
    }


    // any style of below is based on normal LinearLayoutManager (not reverse)
    @IntDef({Style.END, Style.START, Style.BOTH, Style.BETWEEN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Style {
        int END = 0;
        int START = 1;
        int BOTH = 2;
        int BETWEEN = 3;
    }

    /**
     * Inner (non-static) so its size can track mBuilder.mSize; width and height both report that
     * size.
     */
    private class DividerDrawable extends ColorDrawable {
        DividerDrawable(int color) {
            super(color);
        }

        @Override
        public int getIntrinsicWidth() {
            return mBuilder.mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mBuilder.mSize;
        }
    }

    public static class Builder {
        private Context mContext;
        private Drawable mDrawable;
        /**
         * Raw pixels until a setSize call converts a value from the given unit.
         */
        private int mSize = 1;
        private int mMarginLeft = 0;
        private int mMarginRight = 0;
        private int mMarginTop = 0;
        private int mMarginBottom = 0;
        private int mColor = 0xffd1d1d1; // light grey
        private int mStyle = Style.END;
        private boolean mSkipNonDefaultSpan = false;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setDrawable(Drawable drawable) {
            mDrawable = drawable;
            return this;
        }

        public Builder setDrawableRes(@DrawableRes int resId) {
            mDrawable = mContext.getResources().getDrawable(resId);
            return this;
        }

        public Builder setStyle(@Style int style) {
            mStyle = style;
            return this;
        }

        public Builder setSize(float size) {
            // Single-argument setters take dp, so setSize(0.5f) at density 3 gives 1.5, which is
            // truncated to 1 px.
            return setSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }

        public Builder setSize(int unit, float size) {
            mSize = getSizeValue(unit, size);
            return this;
        }

        public Builder setMarginLeft(float marginLeft) {
            return setMarginLeft(TypedValue.COMPLEX_UNIT_DIP, marginLeft);
        }

        public Builder setMarginLeft(int unit, float marginLeft) {
            mMarginLeft = getSizeValue(unit, marginLeft);
            return this;
        }

        public Builder setMarginRight(float marginRight) {
            return setMarginRight(TypedValue.COMPLEX_UNIT_DIP, marginRight);
        }

        public Builder setMarginRight(int unit, float marginRight) {
            mMarginRight = getSizeValue(unit, marginRight);
            return this;
        }

        public Builder setMarginTop(int marginTop) {
            // Unlike the other margin setters, this takes an int, so fractional dp values cannot
            // be passed.
            return setMarginTop(TypedValue.COMPLEX_UNIT_DIP, marginTop);
        }

        public Builder setMarginTop(int unit, int marginTop) {
            mMarginTop = getSizeValue(unit, marginTop);
            return this;
        }

        public Builder setMarginBottom(float marginBottom) {
            return setMarginBottom(TypedValue.COMPLEX_UNIT_DIP, marginBottom);
        }

        public Builder setMarginBottom(int unit, float marginBottom) {
            mMarginBottom = getSizeValue(unit, marginBottom);
            return this;
        }

        public Builder setColor(int color) {
            mColor = color;
            return this;
        }

        public Builder setColorRes(@ColorRes int resId) {
            mColor = mContext.getResources().getColor(resId);
            return this;
        }

        public Builder setSkipNonDefaultSpan(boolean mSkip) {
            this.mSkipNonDefaultSpan = mSkip;
            return this;
        }

        private int getSizeValue(int unit, float size) {
            // Converts to pixels using the context's display metrics and truncates toward zero
            // instead of rounding.
            return (int) TypedValue.applyDimension(unit, size, mContext.getResources().getDisplayMetrics());
        }

        public GridItemDecoration build() {
            // The decoration keeps this Builder itself, so setters called after build still change
            // later layout and draw passes.
            return new GridItemDecoration(this);
        }
    }
}
