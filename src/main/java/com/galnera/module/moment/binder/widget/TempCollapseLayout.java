/*
 * Shows text with a look-more row whose fold state the caller sets directly, without measuring
 * line counts. The two-argument constructor reads defaultLine and inflates the same layout
 * CollapseLayout uses, which must also hold the blank-line view. setFolded(true) caps the text at
 * defaultLine under the read-more row. setFolded(false) shows every line and hides the row. Taps
 * on the row toggle between capped and expanded and report the new folded flag to foldListener.
 */
package com.galnera.module.moment.binder.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.galnera.R;

import com.galnera.module.moment.binder.widget.listener.ILineCountListener;
import com.galnera.module.moment.binder.widget.listener.IClickFoldListener;

public class TempCollapseLayout extends LinearLayout {

    @Bind(R.id.ll_look_more)
    LinearLayout lookMore;
    @Bind(R.id.tv_more)
    TextView more;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.fold_text)
    TextView fold;
    @Bind(R.id.view_blank_line)
    View mBlankLineView;

    private int lineCount;

    private boolean cacheStatus = false;

    /**
     * Ten lines unless index 0 of collapseAttrs or setDefaultLine sets another value; it is read
     * only when showCollapsed runs, so a change applies at the next fold.
     */
    private int defaultLine = 10;

    private boolean folded = false;
    private IClickFoldListener foldListener;

    private ILineCountListener countListener;

    private int debug;
    private StaticLayout layout;

    public TempCollapseLayout(Context context) {
        super(context);
    }

    public TempCollapseLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.collapseAttrs);
        defaultLine = array.getInt(0, defaultLine);
        array.recycle();
        initView();
    }

    private void showExpanded() {
        fold.setMaxLines(Integer.MAX_VALUE);
        folded = false;
        lookMore.setVisibility(VISIBLE);
        image.setBackgroundResource(R.drawable.collapse_up_icon);
        more.setText(R.string.collapse);
    }

    private void showCollapsed() {
        fold.setMaxLines(defaultLine);
        folded = true;
        lookMore.setVisibility(VISIBLE);
        image.setBackgroundResource(R.drawable.collapse_down_icon);
        more.setText(R.string.read_more);
    }

    private void initView() {
        View v = View.inflate(getContext(), R.layout.collapse_layout, null);
        ButterKnife.bind(this, v);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(v, lp);
    }

    /**
     * The lineCount argument is not used, and unlike showFullTextNoMore this leaves folded
     * unchanged.
     */
    public void showFullText(int lineCount) {
        fold.setMaxLines(Integer.MAX_VALUE);
        lookMore.setVisibility(GONE);
    }

    /**
     * Works like showFullText but also reveals the blank-line view, which no method here hides
     * again.
     */
    public void showFullTextWithBlankLine() {
        fold.setMaxLines(Integer.MAX_VALUE);
        lookMore.setVisibility(GONE);
        mBlankLineView.setVisibility(VISIBLE);
    }

    public void showFullTextNoMore() {
        fold.setMaxLines(Integer.MAX_VALUE);
        folded = false;
        lookMore.setVisibility(GONE);
    }

    /**
     * Sets text on fold when the view is bound and returns this for chaining; it changes neither
     * the line cap nor the fold state.
     */
    public TempCollapseLayout setText(CharSequence text) {
        if (layout != null) {
            layout.getLineCount();
        }
        if (fold != null) {
            fold.setText(text);
        }
        return this;
    }

    public void setDefaultLine(int defaultLine) {
        this.defaultLine = defaultLine;
    }

    public TextView getTextView() {
        return fold;
    }

    public void setFoldListener(IClickFoldListener foldListener) {
        this.foldListener = foldListener;
    }

    @OnClick({R.id.ll_look_more})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_look_more) {
            // Expanding clears folded and the listener is told false; the next tap folds the text
            // again and the listener is told true.
            if (folded) {
                showExpanded();
            } else {
                showCollapsed();
            }
            if (foldListener != null) {
                foldListener.call(folded);
            }
        }
    }

    public void setFolded(boolean isFolded) {
        if (isFolded) {
            showCollapsed();
        } else {
            // Unfolding hides the row entirely instead of showing the collapse label, so the text
            // cannot be folded back by tapping.
            showFullText(Integer.MAX_VALUE);
        }
    }

    public void setDebug(int debug) {
        this.debug = debug;
    }
}
