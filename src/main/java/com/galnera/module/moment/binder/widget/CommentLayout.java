/*
 * Shows a comment capped at a line limit and reveals a look-all label once the comment reaches
 * that limit. prepareComment either applies a known line count or lifts the cap and waits for a
 * one-shot pre-draw pass. That pass measures the comment, applies the limit and reports the count
 * to countListener.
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

import androidx.annotation.Nullable;

import com.galnera.R;

import com.galnera.module.moment.binder.widget.listener.ILineCountListener;

public class CommentLayout extends LinearLayout implements ViewTreeObserver.OnPreDrawListener {

    @Bind(R.id.ctv_comment)
    CustomTextView comment;
    @Bind(R.id.tv_lookallmessage)
    TextView lookMoreComment;

    private int maxLines = 4;
    private int lineCount;
    private ILineCountListener countListener;

    public CommentLayout(Context context) {
        super(context);
    }

    public CommentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MomentCommentAttrs);
        // Index 0 of MomentCommentAttrs overrides the four-line default, and the array is recycled
        // right after reading.
        maxLines = array.getInt(0, maxLines);
        array.recycle();
        initView();
    }

    public CommentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void refresh() {
        // The test is >=, so with maxLines 4 a comment of exactly 4 lines also shows the label; a
        // 3-line comment gets maxLines 3 and no label.
        if (lineCount >= maxLines) {
            comment.setMaxLines(maxLines);
            comment.setVisibility(VISIBLE);
            lookMoreComment.setVisibility(VISIBLE);
        } else {
            comment.setMaxLines(lineCount);
            comment.setVisibility(VISIBLE);
            lookMoreComment.setVisibility(GONE);
        }
    }

    private void initView() {
        View v = View.inflate(getContext(), R.layout.moment_comment_layout, null);
        ButterKnife.bind(this, v);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(v, lp);
    }

    public CustomTextView prepareComment(int lineCount) {
        if (lineCount == 0) {
            // Lifts any cap left by an earlier refresh before the comment is measured.
            comment.setMaxLines(Integer.MAX_VALUE);
            comment.getViewTreeObserver().addOnPreDrawListener(this);
        } else {
            this.lineCount = lineCount;
            refresh();
        }
        return comment;
    }

    public void setCountListener(ILineCountListener countListener) {
        this.countListener = countListener;
    }

    @Override
    public boolean onPreDraw() {
        comment.getViewTreeObserver().removeOnPreDrawListener(this);
        // Here the view is updated before the listener hears the count, the reverse of
        // CollapseLayout's order.
        lineCount = comment.getLineCount();
        refresh();
        if (countListener != null) {
            countListener.call(lineCount);
        }
        return true;
    }
}
