/*
 * Binds ToUserImgViewHolder's four views by id: the user's own avatar, the time, the message image
 * and the send-status icon. bind looks each up in the source and casts it into its field; unbind
 * nulls all four so the holder holds no views.
 */
package com.galnera.module.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ToUserImgViewHolder$$ViewBinder<T extends ToUserImgViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_my_user_icon, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.tb_my_user_icon, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
    target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
    view = finder.findRequiredView(source, R.id.image_message, "field 'mIvMsg'");
    target.mIvMsg = finder.castView(view, R.id.image_message, "field 'mIvMsg'");
    // The send-status icon is bound to mysend_fail_img and later shows both the loading and the
    // failed states.
    view = finder.findRequiredView(source, R.id.mysend_fail_img, "field 'sendFailImg'");
    target.sendFailImg = finder.castView(view, R.id.mysend_fail_img, "field 'sendFailImg'");
  }

  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTimeTv = null;
    target.mIvMsg = null;
    target.sendFailImg = null;
  }
}
