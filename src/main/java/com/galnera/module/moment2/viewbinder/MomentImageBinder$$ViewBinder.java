/*
 * Looks up the required views of a moment item's image area and assigns them to the target's
 * fields, and forwards clicks on the single-image view to the target's onClick; unbind clears the
 * same fields.
 */
package com.galnera.module.moment2.viewbinder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.ninegridview.NineGridView;

public class MomentImageBinder$$ViewBinder<T extends MomentImageBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ngv_images, "field 'ngvImages'");
    target.ngvImages = finder.castView(view, R.id.ngv_images, "field 'ngvImages'");
    view = finder.findRequiredView(source, R.id.image_root, "field 'imageAll'");
    target.imageAll = finder.castView(view, R.id.image_root, "field 'imageAll'");
    // The description names both the field and the click method, so a missing view reports both
    // bindings that depend on it.
    view = finder.findRequiredView(source, R.id.iv_contentimage, "field 'ivContentimage' and method 'onClick'");
    target.ivContentimage = finder.castView(view, R.id.iv_contentimage, "field 'ivContentimage'");
    // The debouncing listener drops rapid repeat clicks before forwarding a click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_animated, "field 'mAnimatedIv'");
    target.mAnimatedIv = finder.castView(view, R.id.iv_animated, "field 'mAnimatedIv'");
    view = finder.findRequiredView(source, R.id.contention_bg, "field 'mContentionBg'");
    // Kept as a plain View, so no cast is needed.
    target.mContentionBg = view;
  }

  @Override
  public void unbind(T target) {
    target.ngvImages = null;
    target.imageAll = null;
    target.ivContentimage = null;
    target.mAnimatedIv = null;
    target.mContentionBg = null;
  }
}
