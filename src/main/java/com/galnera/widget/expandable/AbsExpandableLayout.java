/*
 * Collapsible text block. It inflates a subclass layout into this LinearLayout and finds its
 * content TextView and its toggle handle. On the first pre-draw it measures the text once: short
 * text hides the handle, and longer text records its full line count and is set collapsed or
 * expanded. After that, expand, collapse and toggle switch the TextView's maxLines between
 * collapseLineCount and the recorded count, and notify the listener.
 */
package com.galnera.widget.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * Abstract collapsible Layout
 */
public abstract class AbsExpandableLayout extends LinearLayout implements ExpandableView {
    private static final int NO_LINES = 0;
    private static final int ONE_LINE = 1;
    private static final int MIN_LINES = NO_LINES;
    private static final int DEFAULT_COLLAPSE_LINES = 3;
    private TextView contentView;
    private View handleView;
    private int collapseLineCount = DEFAULT_COLLAPSE_LINES;
    /**
     * Set only by the first pre-draw pass that finds more lines than collapseLineCount. It stays 0
     * until then.
     */
    private int expandedLineCount;
    private boolean initCollapsed;
    private OnExpandStateChangedListener expandStateListener;

    public AbsExpandableLayout(Context context) {
        this(context, null);
    }

    public AbsExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateViews();
    }

    public AbsExpandableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews();
    }

    private void inflateViews() {
        // Inflated with this as the parent, so the layout's contents become children of this
        // layout.
        View.inflate(getContext(), getLayoutResId(), this);
        // The content id must resolve to a TextView or the cast throws. The id getters run from
        // the super constructor, so they must not depend on subclass fields.
        contentView = (TextView) findViewById(getContentResId());
        handleView = findViewById(getHandleResId());
        setupPreDrawListener();
    }

    public abstract @IdRes
    int getHandleResId();

    public abstract @IdRes
    int getContentResId();

    public View getHandleView() {
        return handleView;
    }

    public TextView getContentTv() {
        return contentView;
    }

    /**
     * Collapse to collapseLineCount lines
     */
    @Override
    public void collapse() {
        contentView.setMaxLines(collapseLineCount);
        if (expandStateListener != null) expandStateListener.onStateChanged(false);
    }

    @Override
    public void expand() {
        contentView.setMaxLines(expandedLineCount);
        if (expandStateListener != null) expandStateListener.onStateChanged(true);
    }

    @Override
    public void toggle() {
        // Expanded is read as maxLines above collapseLineCount. Example with a collapse count of 3
        // and 7 lines: 3 is not above 3, so it expands to 7; next time 7 > 3, so it collapses back
        // to 3.
        if (contentView.getMaxLines() > collapseLineCount) collapse();
        else expand();
    }

    @Override
    public void setInitStatus(boolean status) {
        // The field name is inverted. true makes the first pre-draw expand the text; false or
        // unset makes it collapse.
        this.initCollapsed = status;
    }

    public boolean isCollapsible() {
        return contentView.getMaxLines() > collapseLineCount;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Must be set before the first pre-draw to affect whether the handle is hidden.
     */
    public void setCollapseLineCount(int lines) {
        collapseLineCount = lines;
    }

    public void setOnExpandStateChangedListener(OnExpandStateChangedListener listener) {
        expandStateListener = listener;
    }

    private void setupPreDrawListener() {
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // One-shot listener, so text changes after the first draw are not re-measured.
                getViewTreeObserver().removeOnPreDrawListener(this);

                // Short text only hides the handle; maxLines stays untouched and the listener gets
                // no callback.
                if (contentView.getLineCount() <= collapseLineCount) {
                    handleView.setVisibility(GONE);
                    return true;
                }

                expandedLineCount = contentView.getLineCount();

                if (initCollapsed) expand();
                else collapse();
                return true;
            }
        });
    }

    public interface OnExpandStateChangedListener {
        void onStateChanged(boolean isExpanded);
    }
}
