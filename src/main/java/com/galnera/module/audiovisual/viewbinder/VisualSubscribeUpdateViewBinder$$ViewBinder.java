/*
 * Butter Knife binder that looks up the update root layout and avatar ImageView by id in the
 * source view and assigns them to the target's fields; unbind clears both fields again.
 */
package com.galnera.module.audiovisual.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class VisualSubscribeUpdateViewBinder$$ViewBinder<T extends VisualSubscribeUpdateViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

    // findRequiredView throws if the id is absent, and the field description is used in that error
    // message.
    target.mUpdateRootLayout = finder.castView((View) finder.findRequiredView(source, R.id.visual_subscribe_update_root_layout, "field 'mUpdateRootLayout'"), R.id.visual_subscribe_update_root_layout, "field 'mUpdateRootLayout'");
    target.mUpdateUserIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_update_user_image, "field 'mUpdateUserIv'"), R.id.iv_update_user_image, "field 'mUpdateUserIv'");
  }

  @Override public void unbind(T target) {

    target.mUpdateRootLayout = null;
    target.mUpdateUserIv = null;
  }
}
