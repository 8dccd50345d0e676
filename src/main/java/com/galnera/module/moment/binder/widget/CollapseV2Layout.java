/*
 * Shows text that can start capped at defaultLine lines, with a look-more row that expands it
 * fully. getTextView registers a one-shot pre-draw listener and hands back content. Once the
 * caller's text is laid out, onPreDraw reads the line count and, depending on initExpanded, either
 * caps the text and shows the row or shows every line without the row. A tap on the row calls
 * expand, which lifts the cap, hides the row and reports true to the ExpandStateListener.
 */
package com.galnera.module.moment.binder.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.expandable.ExpandableView;

public class CollapseV2Layout extends LinearLayout implements ViewTreeObserver.OnPreDrawListener, ExpandableView {

    @Bind(R.id.ll_look_more)
    LinearLayout more;
    @Bind(R.id.tv_content)
    TextView content;

    private ExpandStateListener foldListener;
    /**
     * True by default, and that is the branch that caps long text; false shows every line and
     * hides the row. It is read only in onPreDraw, so setInitStatus must come before that pass.
     */
    private boolean initExpanded = true;
    private int defaultLine = 6;

    public CollapseV2Layout(Context context) {
        super(context);
    }

    public CollapseV2Layout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.collapseAttrs);
        defaultLine = array.getInt(0, defaultLine);
        array.recycle();
        initView();
    }

    private void initView() {
        View v = View.inflate(getContext(), R.layout.collapse_v_two_layout, null);
        ButterKnife.bind(this, v);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(v, lp);
    }

    /**
     * Registers the measuring pass for the next draw; call it each time new text is set so the cap
     * and row follow the new line count.
     */
    public TextView getTextView() {
        content.getViewTreeObserver().addOnPreDrawListener(this);
        return content;
    }

    public void setOnExpandStateChangedListener(ExpandStateListener l) {
        this.foldListener = l;
    }

    @OnClick({R.id.ll_look_more})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_look_more) {
            expand();
        }
    }

    @Override
    public void toggle() {

    }

    @Override
    public void expand() {
        content.setMaxLines(Integer.MAX_VALUE);
        more.setVisibility(GONE);
        if (foldListener != null) {
            foldListener.onExpandStateChanged(true);
        }
    }

    @Override
    public void collapse() {

    }

    @Override
    public boolean onPreDraw() {
        content.getViewTreeObserver().removeOnPreDrawListener(this);
        int lineCount = content.getLineCount();
        // Example with defaultLine 6: 8 measured lines caps the view at 6 and shows the row, while
        // 5 lines hides the row and leaves the text uncapped.
        if (initExpanded) {
            if (lineCount <= defaultLine) {
                more.setVisibility(GONE);
            } else {
                content.setMaxLines(defaultLine);
                more.setVisibility(VISIBLE);
            }
        } else {
            more.setVisibility(GONE);
            content.setMaxLines(lineCount);
        }
        return true;
    }

    @Override
    public void setInitStatus(boolean isInitExpanded) {
        this.initExpanded = isInitExpanded;
    }

    public interface ExpandStateListener {

        void onExpandStateChanged(boolean isExpanded);
    }
}
