/*
 * Connects EditProfileActivity's five view fields to views looked up by id, and sends clicks on
 * the confirm and exit views to its onClick. bind runs once the layout holding these ids exists.
 * unbind undoes only the field half of that work.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class EditProfileActivity$$ViewBinder<T extends EditProfileActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from source.
        // castView then casts the view to the target field's declared type.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.sign_ll, "field 'mSignAll'");
        target.mSignAll = finder.castView(view, R.id.sign_ll, "field 'mSignAll'");
        view = finder.findRequiredView(source, R.id.edit_sign, "field 'mEditSign'");
        target.mEditSign = finder.castView(view, R.id.edit_sign, "field 'mEditSign'");
        view = finder.findRequiredView(source, R.id.warning, "field 'mWarning'");
        target.mWarning = finder.castView(view, R.id.warning, "field 'mWarning'");
        view = finder.findRequiredView(source, R.id.edit_no_sign, "field 'mEditNoSign'");
        target.mEditNoSign = finder.castView(view, R.id.edit_no_sign, "field 'mEditNoSign'");
        view = finder.findRequiredView(source, R.id.text_sure, "method 'onClick'");
        // The debouncing listener drops a second click that arrives while the first is still being
        // dispatched, so a quick double tap on confirm reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.text_exit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the five fields are cleared. The click listeners set in bind stay on their views and
     * still hold target.
     */
    @Override public void unbind(T target) {
        target.title = null;
        target.mSignAll = null;
        target.mEditSign = null;
        target.mWarning = null;
        target.mEditNoSign = null;
    }
}
