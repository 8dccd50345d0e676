/*
 * Wires four views from the MemberClubRightsActivity layout into the activity's fields and sends
 * clicks on the back, share and operate views to the activity's one onClick method. bind needs the
 * layout to be in place first, because every lookup is required and fails if its id is absent.
 * unbind later clears the view fields.
 */
package com.galnera.module.choicev2.member;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnWebView;

public class MemberClubRightsActivity$$ViewBinder<T extends MemberClubRightsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is found and then cast to the field's declared type. The quoted string names
        // the field in the error raised when the view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_next_step, "field 'mNextStepTv'");
        target.mNextStepTv = finder.castView(view, R.id.tv_next_step, "field 'mNextStepTv'");
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // DebouncingOnClickListener ignores taps that arrive while an earlier click is still being
        // handled, so a fast double tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // All three click views share target.onClick, so the activity must tell them apart by the
        // view's id.
        view = finder.findRequiredView(source, R.id.tv_operate, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the four view fields are cleared, and the click listeners stay attached to their
        // views.
        target.mMultiStateLayout = null;
        target.mWebView = null;
        target.mTitleTv = null;
        target.mNextStepTv = null;
    }
}
