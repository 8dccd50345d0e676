/*
 * Connects CommentLayout's comment text and look-all-messages label to views in the inflated
 * layout, failing with the quoted field description when an id is missing or the view has the
 * wrong type. No click handling is attached, and unbind nulls both fields.
 */
package com.galnera.module.moment.binder.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CommentLayout$$ViewBinder<T extends CommentLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, com.galnera.R.id.tv_lookallmessage, "field 'lookMoreComment'");
        target.lookMoreComment = (TextView) finder.castView(view, com.galnera.R.id.tv_lookallmessage, "field 'lookMoreComment'");
        view = (View) finder.findRequiredView(source, com.galnera.R.id.ctv_comment, "field 'comment'");
        target.comment = (CustomTextView) finder.castView(view, com.galnera.R.id.ctv_comment, "field 'comment'");
    }

    @Override
    public void unbind(T target) {
        target.lookMoreComment = null;
        target.comment = null;
    }
}
