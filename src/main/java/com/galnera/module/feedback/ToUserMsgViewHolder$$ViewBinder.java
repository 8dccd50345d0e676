/*
 * Binds ToUserMsgViewHolder's avatar, time, text and send-status views: bind finds each by id in
 * the source and casts it into the holder's field, and unbind sets all four back to null.
 */
package com.galnera.module.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ToUserMsgViewHolder$$ViewBinder<T extends ToUserMsgViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_my_user_icon, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.tb_my_user_icon, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
    target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
    // The text goes into the field named content from R.id.mycontent; lookup fails naming that
    // field if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.mycontent, "field 'content'");
    target.content = finder.castView(view, R.id.mycontent, "field 'content'");
    view = finder.findRequiredView(source, R.id.mysend_fail_img, "field 'sendFailImg'");
    target.sendFailImg = finder.castView(view, R.id.mysend_fail_img, "field 'sendFailImg'");
  }

  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTimeTv = null;
    target.content = null;
    target.sendFailImg = null;
  }
}
