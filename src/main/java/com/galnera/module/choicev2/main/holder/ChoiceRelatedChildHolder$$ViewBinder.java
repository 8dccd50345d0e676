/*
 * Binds the tag label and the content text of ChoiceRelatedChildHolder by id, and clears both in
 * unbind. Both are cast to TextView.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceRelatedChildHolder$$ViewBinder<T extends ChoiceRelatedChildHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTV'");
        target.mLabelTV = finder.castView(view, R.id.tv_label, "field 'mLabelTV'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'");
        target.mContentTv = finder.castView(view, R.id.tv_content, "field 'mContentTv'");
    }

    @Override
    public void unbind(T target) {
        // Once cleared, the holder's setData would dereference null until the next bind.
        target.mLabelTV = null;
        target.mContentTv = null;
    }
}
