/*
 * Finds the required comment-switch TextView in the source, stores it in mCommentSwitch and routes
 * its clicks through a debouncing listener to the target's onClick. unbind only nulls the field;
 * the click listener stays on the view.
 */
package com.galnera.module.article;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class CommentSwitchHeadViewBinder$$ViewBinder<T extends CommentSwitchHeadViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_comment_switch, "field 'mCommentSwitch' and method 'onClick'");
        target.mCommentSwitch = finder.castView(view, R.id.tv_comment_switch, "field 'mCommentSwitch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mCommentSwitch = null;
    }
}
