/*
 * Finds the image grid, image root, single content image, animated indicator and background view
 * by id and stores them on the target. The content image also gets a click listener that forwards
 * to target.onClick. Unbind clears all five fields.
 */
package com.galnera.module.evaluation.binder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class HXReviewImageBinder$$ViewBinder<T extends HXReviewImageBinder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ngv_images, "field 'ngvImages'");
    target.ngvImages = finder.castView(view, R.id.ngv_images, "field 'ngvImages'");
    view = finder.findRequiredView(source, R.id.image_root, "field 'imageAll'");
    target.imageAll = finder.castView(view, R.id.image_root, "field 'imageAll'");
    view = finder.findRequiredView(source, R.id.iv_contentimage, "field 'ivContentimage' and method 'onClick'");
    target.ivContentimage = finder.castView(view, R.id.iv_contentimage, "field 'ivContentimage'");
    // The listener is debounced, so rapid repeated taps do not call onClick several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_animated, "field 'mAnimatedIv'");
    target.mAnimatedIv = finder.castView(view, R.id.iv_animated, "field 'mAnimatedIv'");
    view = finder.findRequiredView(source, R.id.contention_bg, "field 'mContentionBg'");
    // Stored without a cast because the field is a plain View.
    target.mContentionBg = view;
  }

  @Override public void unbind(T target) {
    target.ngvImages = null;
    target.imageAll = null;
    target.ivContentimage = null;
    target.mAnimatedIv = null;
    target.mContentionBg = null;
  }
}
