/*
 * Connects the ten view fields of AbstractMessageInteractiveViewBinder to views in a layout and
 * releases them again. bind looks up each field by resource id in the given source and casts it to
 * the field's type. unbind sets the same ten fields back to null, so a bind is expected before
 * each unbind.
 */
package com.galnera.module.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * The generic T lets subclasses of the abstract binder be bound through the fields they inherit.
 */
public class AbstractMessageInteractiveViewBinder$$ViewBinder<T extends AbstractMessageInteractiveViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required. If the id is missing from the source, or the view has another
        // type, the finder fails with an error naming the field in the description string instead
        // of leaving a null.
        target.mTvUserName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'mTvUserName'"), R.id.tv_username, "field 'mTvUserName'");
        target.mTvOptions = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_options, "field 'mTvOptions'"), R.id.tv_options, "field 'mTvOptions'");
        target.mTvReplyContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_reply_content, "field 'mTvReplyContent'"), R.id.tv_reply_content, "field 'mTvReplyContent'");
        target.mTvMyName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_my_name, "field 'mTvMyName'"), R.id.tv_my_name, "field 'mTvMyName'");
        target.mTvCommentContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_comment_content, "field 'mTvCommentContent'"), R.id.tv_comment_content, "field 'mTvCommentContent'");
        // There is no cast step here because the field is typed as plain View, which any found
        // view satisfies.
        target.mViewDivider = (View) finder.findRequiredView(source, R.id.horizontal_divider, "field 'mViewDivider'");
        target.mTvFrom24Hours = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_from_24hours, "field 'mTvFrom24Hours'"), R.id.tv_from_24hours, "field 'mTvFrom24Hours'");
        target.mTv24HoursContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_24hours_content, "field 'mTv24HoursContent'"), R.id.tv_24hours_content, "field 'mTv24HoursContent'");
        target.mTvTime = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
        target.mToSeeLl = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_tolook, "field 'mToSeeLl'"), R.id.layout_tolook, "field 'mToSeeLl'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the target from holding on to the views of a layout it no
        // longer shows.
        target.mTvUserName = null;
        target.mTvOptions = null;
        target.mTvReplyContent = null;
        target.mTvMyName = null;
        target.mTvCommentContent = null;
        target.mViewDivider = null;
        target.mTvFrom24Hours = null;
        target.mTv24HoursContent = null;
        target.mTvTime = null;
        target.mToSeeLl = null;
    }
}
