/*
 * Binds the six views of a timeline subscription row into the holder's annotated fields, and
 * clears them again. bind looks up each id under the source with findRequiredView, which fails
 * with the quoted field name when the id is absent, then casts the view to the field's type.
 * unbind nulls the same fields so the holder stops referencing the views.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class MySubscribeTimelineHolder$$ViewBinder<T extends com.galnera.ui.holder.MySubscribeTimelineHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_rootview, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.fl_rootview, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.content_image, "field 'mTvImage'");
    target.mTvImage = finder.castView(view, R.id.content_image, "field 'mTvImage'");
    // The mask field is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'mViewMask'");
    target.mViewMask = view;
    view = finder.findRequiredView(source, R.id.text_right_bootm, "field 'mLabel'");
    target.mLabel = finder.castView(view, R.id.text_right_bootm, "field 'mLabel'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = finder.castView(view, R.id.text_content, "field 'textContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override
  public void unbind(T target) {
    target.mRootView = null;
    target.mTvImage = null;
    target.mViewMask = null;
    target.mLabel = null;
    target.textContent = null;
    target.mTvTime = null;
  }
}
