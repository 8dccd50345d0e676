/*
 * Wires the five view fields of TouristMomentImageBinder to its item layout and releases them on
 * unbind.
 */
package com.galnera.module.tourist.binder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.ninegridview.NineGridView;

public class TouristMomentImageBinder$$ViewBinder<T extends com.galnera.module.tourist.binder.TouristMomentImageBinder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Every id here is required: findRequiredView throws, naming the quoted field, when the layout
   * lacks that view.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ngv_images, "field 'ngvImages'");
    target.ngvImages = (NineGridView) finder.castView(view, R.id.ngv_images, "field 'ngvImages'");
    view = (View) finder.findRequiredView(source, R.id.image_root, "field 'imageAll'");
    target.imageAll = (ConstraintLayout) finder.castView(view, R.id.image_root, "field 'imageAll'");
    view = (View) finder.findRequiredView(source, R.id.iv_contentimage, "field 'ivContentimage'");
    target.ivContentimage = (ImageView) finder.castView(view, R.id.iv_contentimage, "field 'ivContentimage'");
    view = (View) finder.findRequiredView(source, R.id.iv_animated, "field 'mAnimatedIv'");
    target.mAnimatedIv = (ImageView) finder.castView(view, R.id.iv_animated, "field 'mAnimatedIv'");
    // contention_bg is stored as a plain View, so unlike the other four it needs no cast to a
    // narrower type.
    view = (View) finder.findRequiredView(source, R.id.contention_bg, "field 'mContentionBg'");
    target.mContentionBg = view;
  }

  /**
   * Clearing all five fields drops the binder's references to the item's views.
   */
  @Override public void unbind(T target) {
    target.ngvImages = null;
    target.imageAll = null;
    target.ivContentimage = null;
    target.mAnimatedIv = null;
    target.mContentionBg = null;
  }
}
