/*
 * Binds FromUserImageViewHolder's avatar, time and message-image views: bind looks each one up by
 * id in the source and casts it into the holder's field, and unbind nulls the same three fields so
 * the holder drops its view references.
 */
package com.galnera.module.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class FromUserImageViewHolder$$ViewBinder<T extends FromUserImageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup fails when the id is absent, and the quoted text names the field.
    view = finder.findRequiredView(source, R.id.tb_other_user_icon, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.tb_other_user_icon, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
    target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
    view = finder.findRequiredView(source, R.id.image_message, "field 'mIvMsg'");
    target.mIvMsg = finder.castView(view, R.id.image_message, "field 'mIvMsg'");
  }

  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTimeTv = null;
    target.mIvMsg = null;
  }
}
