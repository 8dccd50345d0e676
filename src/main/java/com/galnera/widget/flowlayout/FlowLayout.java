/*
 * Lays out children left to right and wraps to a new row when the next child, margins included,
 * would exceed the width minus horizontal padding. onMeasure wraps this way to sum row heights and
 * find the widest row. onLayout repeats the wrapping against the actual width, stores each row's
 * views, height and width in the protected lists, then positions each row by the gravity
 * attribute. Both passes skip GONE children and cast to MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.galnera.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galnera.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    private static final String TAG = "FlowLayout";

    private static final int GRAVITY_UNSET = -1;
    private static final int GRAVITY_CENTER = 0;
    private static final int GRAVITY_END = 1;

    /**
     * 按行存放所有的子View
     */
    protected List<List<View>> lineViews = new ArrayList<List<View>>();
    /**
     * 存放每一行的高度
     */
    protected List<Integer> lineHeights = new ArrayList<Integer>();
    /**
     * 存放每一行的宽度
     */
    protected List<Integer> lineWidths = new ArrayList<Integer>();

    /**
     * Working row reused by onLayout. After a layout it refers to the last row in lineViews.
     */
    private List<View> currentLine = new ArrayList<View>();

    private int gravity;


    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads attribute index 1 of the TagFlowLayout styleable. It is -1 when absent, which
        // aligns each row to the left padding.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // 对齐方式属性
        gravity = a.getInt(1, GRAVITY_UNSET);
        a.recycle();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // A child added without its own params gets MarginLayoutParams, which the measure and
        // layout passes cast to.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 父容器给出的宽高及模式
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int cCount = getChildCount();
        View child;

        // 子View的测量宽和高的累加值
        int childTotalWidth = 0;
        int childCurrentTotalWidth = 0;
        int childHeight = 0;
        int childTotalHeight = 0;
        int lineHeight = 0;

        for (int i = 0; i < cCount; i++) {
            child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                // continue skips the finalize step at the loop's end, so a trailing GONE child
                // closes the last row here instead.
                if (i == cCount - 1) {
                    childTotalWidth = Math.max(childCurrentTotalWidth, childTotalWidth);
                    childTotalHeight += lineHeight;
                }
                continue;
            }

            // measureChild passes the parent's full specs without subtracting margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Example with 300 available and widths with margins of 120, 120 and 100. 120 and 240
            // fit; 340 exceeds the space, so the third child starts a new row. The widest row
            // recorded is 240.
            int moreAddWidth = childCurrentTotalWidth + childWidth;

            // 另起一行
            if (moreAddWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // 对比得到最大宽度
                childTotalWidth = Math.max(childTotalWidth, childCurrentTotalWidth);
                // 重置，并进行累加
                childCurrentTotalWidth = childWidth;

                // 累加Height
                childTotalHeight += lineHeight;

                // A first child wider than the space also takes this branch. It adds the
                // still-zero lineHeight, so no empty row is counted.
                lineHeight = childHeight;
            } else {
                // 累加Width
                childCurrentTotalWidth += childWidth;

                lineHeight = Math.max(lineHeight, childHeight);
            }

            if (i == cCount - 1) {
                childTotalWidth = Math.max(childCurrentTotalWidth, childTotalWidth);
                childTotalHeight += lineHeight;
            }
        }


        // Any mode other than EXACTLY reports the content size plus padding.
        int w = (modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : childTotalWidth + getPaddingLeft() + getPaddingRight();
        int h = (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : childTotalHeight + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rebuilt from scratch on every layout, so the lists reflect only the latest pass.
        lineViews.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();

        int width = getWidth();

        int cCount = getChildCount();

        int lineWidth = 0;
        int lineHeight = 0;

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) continue;

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Measured widths exclude margins, so the margins are added here to match the test in
            // onMeasure.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                lineHeights.add(lineHeight);
                // A first child too wide for the space still triggers this. It stores an empty row
                // of width and height 0, which shifts nothing.
                lineViews.add(currentLine);
                lineWidths.add(lineWidth);

                lineWidth = 0;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                currentLine = new ArrayList<View>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }

        // Closes the last row, which the loop never adds itself.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lineViews.add(currentLine);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = lineViews.size();

        for (int i = 0; i < lineNum; i++) {
            currentLine = lineViews.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            switch (gravity) {
                case GRAVITY_UNSET:
                    left = getPaddingLeft();
                    break;
                case GRAVITY_CENTER:
                    // Centering example: width 400, padding 10 on each side, row 240 wide gives
                    // (400 - 240) / 2 + 10 = 90.
                    left = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case GRAVITY_END:
                    // Places the row so its right edge meets the right padding.
                    left = width - lineWidth - getPaddingRight();
                    break;
            }

            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);

                if (child.getVisibility() == GONE) continue;

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                // Steps past the child and both its margins, so the next child starts after this
                // one's right margin.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Rows stack directly, with no spacing beyond the children's own margins.
            top += lineHeight;
        }
    }
}
