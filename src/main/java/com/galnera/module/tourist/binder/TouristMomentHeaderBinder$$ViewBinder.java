/*
 * Connects the four view fields of TouristMomentHeaderBinder to the views of its inflated item
 * layout, and clears them again on unbind. The fields are package-private, so this class can
 * assign them directly from the same package.
 */
package com.galnera.module.tourist.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;

public class TouristMomentHeaderBinder$$ViewBinder<T extends com.galnera.module.tourist.binder.TouristMomentHeaderBinder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id under source. findRequiredView throws when an id is absent, and
   * the quoted field text serves only that error message, so a layout missing any of these ids
   * fails at bind time.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_username, "field 'mUsername'");
    target.mUsername = (TextView) finder.castView(view, R.id.tv_username, "field 'mUsername'");
    view = (View) finder.findRequiredView(source, R.id.text_company_position, "field 'mCompanyAndPosition'");
    target.mCompanyAndPosition = (TextView) finder.castView(view, R.id.text_company_position, "field 'mCompanyAndPosition'");
    view = (View) finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'");
    target.mUmlLayout = (UserMarkFrameLayout) finder.castView(view, R.id.uml_layout, "field 'mUmlLayout'");
    view = (View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
    target.mAvatarIv = (ImageView) finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
  }

  /**
   * Nulls every field, so the target no longer holds the item's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mUsername = null;
    target.mCompanyAndPosition = null;
    target.mUmlLayout = null;
    target.mAvatarIv = null;
  }
}
