/*
 * Gives each grid cell offsets so every gap between cells comes out to spacing px, and, with
 * includeEdge, the outer edges as well. getItemOffsets works out a cell's share of the gaps from
 * its column, and onDraw calls it again to paint those same areas.
 */
package com.galnera.widget.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid, in px, optionally also along its outer edges, and
 * optionally painted in a colour. The column count is the GridLayoutManager's unless set.
 */
public class RecyclerDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    /**
     * Leaves spacing and spanCount at 0, so there are no gaps until setSpacing is called.
     */
    public RecyclerDivider(Context context) {
        paint.setColor(Color.TRANSPARENT);
    }

    public RecyclerDivider(int spacing) {
        this(spacing, 0);
    }

    public RecyclerDivider(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        paint.setColor(Color.TRANSPARENT);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Gap between cells, in px.
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Whether the outer edges of the grid get the gap too.
     */
    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    /**
     * Colour painted in the gaps (a colour value, not a resource).
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * An explicit spanCount wins, then a GridLayoutManager's count; any other layout counts as one
     * column.
     */
    private int spans(RecyclerView parent) {
        if (spanCount > 0) {
            return spanCount;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spans = spans(parent);
        // This assumes every item fills exactly one span.
        int column = position % spans;
        if (includeEdge) {
            // Example with spacing 30 and 3 spans: the columns get left/right 30/10, 20/20 and
            // 10/30. Each inner gap is 10+20=30, and both outer edges are 30.
            outRect.left = spacing - column * spacing / spans;
            outRect.right = (column + 1) * spacing / spans;
            // Only the first row gets a top gap, and every row gets a bottom gap, so each
            // horizontal gap is counted once.
            outRect.top = position < spans ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            // Example with spacing 10 and 3 spans, using integer division: left/right are 0/7, 3/4
            // and 6/0. Both inner gaps still sum to 10, and the outer edges are 0.
            outRect.left = column * spacing / spans;
            outRect.right = spacing - (column + 1) * spacing / spans;
            outRect.top = position >= spans ? spacing : 0;
            outRect.bottom = 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // With a fully transparent colour nothing is drawn, but the offsets still leave the gaps.
        if (Color.alpha(paint.getColor()) == 0) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The same offsets are worked out again so the painted strips exactly fill each
            // child's gap. The top and bottom strips run the full padded width, corners included,
            // and the side strips fill only between them.
            getItemOffsets(offsets, child, parent, state);
            int l = child.getLeft() - offsets.left;
            int t = child.getTop() - offsets.top;
            int r = child.getRight() + offsets.right;
            int b = child.getBottom() + offsets.bottom;
            canvas.drawRect(l, t, r, child.getTop(), paint);
            canvas.drawRect(l, child.getBottom(), r, b, paint);
            canvas.drawRect(l, child.getTop(), child.getLeft(), child.getBottom(), paint);
            canvas.drawRect(child.getRight(), child.getTop(), r, child.getBottom(), paint);
        }
    }
}
