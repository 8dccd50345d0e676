/*
 * Looks up nine views in the source and assigns them to the target's fields, casting each one to
 * its field's type. unbind sets the same nine fields back to null. Each lookup is required, so a
 * layout that lacks any of these ids fails when bind runs instead of leaving a null field.
 */
package com.galnera.module.message;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class AbstractMessage24HoursViewBinder$$ViewBinder<T extends com.galnera.module.message.AbstractMessage24HoursViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the field name as a description, so a failure names the field that could
    // not be filled.
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_username, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_options, "field 'mTvOptions'");
    target.mTvOptions = finder.castView(view, R.id.tv_options, "field 'mTvOptions'");
    view = finder.findRequiredView(source, R.id.tv_reply_content, "field 'mTvReplyContent'");
    target.mTvReplyContent = finder.castView(view, R.id.tv_reply_content, "field 'mTvReplyContent'");
    view = finder.findRequiredView(source, R.id.tv_my_name, "field 'mTvMyName'");
    target.mTvMyName = finder.castView(view, R.id.tv_my_name, "field 'mTvMyName'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'mTvCommentContent'");
    target.mTvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'mTvCommentContent'");
    // No cast is needed here, because mViewDivider is declared as a plain View.
    view = finder.findRequiredView(source, R.id.horizontal_divider, "field 'mViewDivider'");
    target.mViewDivider = view;
    view = finder.findRequiredView(source, R.id.tv_from_24hours, "field 'mTvFrom24Hours'");
    target.mTvFrom24Hours = finder.castView(view, R.id.tv_from_24hours, "field 'mTvFrom24Hours'");
    view = finder.findRequiredView(source, R.id.tv_24hours_content, "field 'mTv24HoursContent'");
    target.mTv24HoursContent = finder.castView(view, R.id.tv_24hours_content, "field 'mTv24HoursContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the views, so the target no longer refers to a detached
    // layout.
    target.mTvUserName = null;
    target.mTvOptions = null;
    target.mTvReplyContent = null;
    target.mTvMyName = null;
    target.mTvCommentContent = null;
    target.mViewDivider = null;
    target.mTvFrom24Hours = null;
    target.mTv24HoursContent = null;
    target.mTvTime = null;
  }
}
