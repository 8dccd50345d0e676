/*
 * Binds FromUserMsgViewHolder's avatar, time and text-content views: bind finds each by id in the
 * source and casts it into the holder's field, and unbind sets those three fields back to null.
 */
package com.galnera.module.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class FromUserMsgViewHolder$$ViewBinder<T extends FromUserMsgViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_other_user_icon, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.tb_other_user_icon, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
    target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
    // The content field is bound to R.id.content, unlike the outgoing holder's mycontent.
    view = finder.findRequiredView(source, R.id.content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.content, "field 'mTvContent'");
  }

  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTimeTv = null;
    target.mTvContent = null;
  }
}
