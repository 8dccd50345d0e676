/*
 * Wires NoPermissionDialog to its inflated layout. bind looks up the title view and the two
 * content TextViews by id and stores them in the dialog's fields, then sends clicks on the cancel
 * and submission views to the dialog's onClick. findRequiredView fails when an id is absent, and
 * the quoted field or method name appears in its message. unbind clears only the three text
 * fields, and the click listeners stay on the views.
 */
package com.galnera.module.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class NoPermissionDialog$$ViewBinder<T extends NoPermissionDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_content1, "field 'mTvContent1'");
        target.mTvContent1 = finder.castView(view, R.id.tv_content1, "field 'mTvContent1'");
        view = finder.findRequiredView(source, R.id.tv_content2, "field 'mTvContent2'");
        target.mTvContent2 = finder.castView(view, R.id.tv_content2, "field 'mTvContent2'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        // DebouncingOnClickListener ignores rapid repeat clicks before it forwards a click to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_to_submission, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mTvContent1 = null;
        target.mTvContent2 = null;
    }
}
