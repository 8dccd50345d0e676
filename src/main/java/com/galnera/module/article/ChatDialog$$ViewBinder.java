/*
 * Binds ChatDialog's input field and submit button from the source, and routes clicks on the
 * submit button and on the back icon to the target's onClick through debouncing listeners. unbind
 * only nulls the two fields; the click listeners stay on the views.
 */
package com.galnera.module.article;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ChatDialog$$ViewBinder<T extends ChatDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.et_content, "field 'mContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
        target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back icon gets a click handler but no field; it shares onClick with submit, which
        // tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.id_iv_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mContent = null;
        target.mSubmit = null;

    }
}
