/*
 * Binds the feedback dialog's views by resource id: the content edit text and the submit text view
 * are assigned to the target's fields. Clicks on the submit view and on the back icon are routed
 * to the target's single onClick through a debouncing listener, which lets one view distinguish
 * the two cases by id. unbind only nulls the two fields and leaves the click listeners attached to
 * their views.
 */
package com.galnera.module.article.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class TimelineFeedBackDialogFragment$$ViewBinder<T extends TimelineFeedBackDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_content, "field 'mExContent'");
        target.mExContent = finder.castView(view, R.id.et_content, "field 'mExContent'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
        target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back icon gets no field on the target; only its click handler is wired, so it must
        // still exist in the layout or the required lookup fails.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mExContent = null;
        target.mSubmit = null;
    }
}
