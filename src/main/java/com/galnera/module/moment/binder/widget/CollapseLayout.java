/*
 * Shows a block of text capped at a line limit, with a row beneath it that toggles between "read
 * more" and "collapse". The two-argument constructor reads the limit, then inflates and binds the
 * child views. prepareFold either applies a line count the caller already knows or registers a
 * one-shot pre-draw listener that measures fold and reports the count to countListener. refresh
 * chooses among hidden-row, collapsed and expanded states from lineCount, maxLines and
 * cacheStatus. onClick flips between collapsed and expanded and reports the new folded flag to
 * foldListener.
 */
package com.galnera.module.moment.binder.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.utils.LogUtil;
import com.galnera.module.moment.binder.widget.listener.ILineCountListener;
import com.galnera.module.moment.binder.widget.listener.IClickFoldListener;

public class CollapseLayout extends LinearLayout implements ViewTreeObserver.OnPreDrawListener {

    @Bind(R.id.ll_look_more)
    LinearLayout lookMore;
    @Bind(R.id.tv_more)
    TextView more;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.fold_text)
    TextView fold;

    private int lineCount;

    /**
     * Decides how refresh shows text over the limit: true starts it collapsed, and false, the
     * default, starts it expanded.
     */
    private boolean cacheStatus = false;

    private int maxLines = 6;

    private boolean folded = false;
    private IClickFoldListener foldListener;

    private ILineCountListener countListener;

    private int debug;

    public CollapseLayout(Context context) {
        super(context);
    }

    public CollapseLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.collapseAttrs);
        // Index 0 of collapseAttrs overrides the six-line default; the array is recycled right
        // away because TypedArray instances are pooled.
        maxLines = array.getInt(0, maxLines);
        array.recycle();
        initView();
    }

    /**
     * Example with maxLines 6: 4 lines hides the row; 9 lines with cacheStatus true caps fold at 6
     * under the read_more label; 9 lines with cacheStatus false shows all 9 under the collapse
     * label.
     */
    private void refresh() {
        if (lineCount <= maxLines) {
            hideLookMore();
        } else if (cacheStatus && lineCount > maxLines) {
            showCollapsed();
        } else {
            showExpanded();
        }
    }

    private void showExpanded() {
        fold.setMaxLines(lineCount);
        folded = false;
        lookMore.setVisibility(VISIBLE);
        image.setBackgroundResource(R.drawable.collapse_up_icon);
        more.setText(R.string.collapse);
    }

    private void showCollapsed() {
        fold.setMaxLines(maxLines);
        folded = true;
        lookMore.setVisibility(VISIBLE);
        image.setBackgroundResource(R.drawable.collapse_down_icon);
        more.setText(R.string.read_more);
    }

    private void hideLookMore() {
        fold.setMaxLines(lineCount);
        folded = false;
        lookMore.setVisibility(GONE);
    }

    private void initView() {
        View v = View.inflate(getContext(), R.layout.collapse_layout, null);
        ButterKnife.bind(this, v);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(v, lp);
    }

    /**
     * Pass 0 when the count is unknown, so it is measured at the next draw; pass a count received
     * earlier through countListener to skip measuring.
     */
    public TextView prepareFold(int lineCount) {
        if (lineCount == 0) {
            fold.getViewTreeObserver().addOnPreDrawListener(this);
        } else {
            this.lineCount = lineCount;
            refresh();
        }
        return fold;
    }

    public void setMoreTextSize(int unit, int size) {
        if (more != null) {
            more.setTextSize(unit, size);
        }
    }

    @OnClick({R.id.ll_look_more})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_look_more) {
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

    @Override
    public boolean onPreDraw() {
        // The listener removes itself first, so the measurement runs once for each prepareFold(0);
        // returning true lets the current frame draw.
        fold.getViewTreeObserver().removeOnPreDrawListener(this);
        LogUtil.d("mynameistag", "debug=" + debug);
        lineCount = fold.getLineCount();
        if (countListener != null) {
            countListener.call(lineCount);
        }
        refresh();
        return true;
    }

    public void setCacheStatus(boolean cacheStatus) {
        this.cacheStatus = cacheStatus;
    }

    public void setDebug(int debug) {
        this.debug = debug;
    }

    public void setFoldListener(IClickFoldListener foldListener) {
        this.foldListener = foldListener;
    }

    public void setWithFoldListener(ILineCountListener countListener) {
        this.countListener = countListener;
    }
}
