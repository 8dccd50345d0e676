/*
 * Binds the header's five views by resource id into the target's package-visible fields, and
 * clears them again on unbind. Each view is looked up with findRequiredView, which fails with an
 * exception naming the field when the id is missing from the layout, and then castView turns it
 * into the field's declared type.
 */
package com.galnera.component.fmaudio.ui.viewbinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class AudioListHeaderViewBinder$$ViewBinder<T extends AudioListHeaderViewBinder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_audio_column_title, "field \'mColumnTitleTv\'");
    target.mColumnTitleTv = finder.castView(view, R.id.tv_audio_column_title, "field \'mColumnTitleTv\'");
    view = finder.findRequiredView(source, R.id.tv_subscribe_number, "field \'mSubscribeNumTv\'");
    target.mSubscribeNumTv = finder.castView(view, R.id.tv_subscribe_number, "field \'mSubscribeNumTv\'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field \'mIntroduceTv\'");
    target.mIntroduceTv = finder.castView(view, R.id.tv_introduce, "field \'mIntroduceTv\'");
    view = finder.findRequiredView(source, R.id.fl_subscribe_all, "field \'mSubscribeFlAll\'");
    target.mSubscribeFlAll = finder.castView(view, R.id.fl_subscribe_all, "field \'mSubscribeFlAll\'");
    view = finder.findRequiredView(source, R.id.tv_subscribe, "field \'mSubscribeTv\'");
    target.mSubscribeTv = finder.castView(view, R.id.tv_subscribe, "field \'mSubscribeTv\'");
  }

  /**
   * Sets the same five fields to null, so the views are no longer held by the target.
   */
  @Override
  public void unbind(T target) {
    target.mColumnTitleTv = null;
    target.mSubscribeNumTv = null;
    target.mIntroduceTv = null;
    target.mSubscribeFlAll = null;
    target.mSubscribeTv = null;
  }
}
