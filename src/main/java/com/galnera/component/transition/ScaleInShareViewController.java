/*
 * Pops a view in from nothing: over 250 ms it grows from zero scale to full size while fading from
 * transparent to opaque.
 */
package com.galnera.component.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Description 0.0f -> 1.0f 的透明度变换动画，以及 view 的放大缩小变换动画
 */
public class ScaleInShareViewController extends AbstractAnimationViewController {

  @Override
  public void start(View mAnimatedView, Animator.AnimatorListener listener) {
    // Scale starts at 0, so the view has no visible area at first. Both axes grow together about
    // the view's pivot point.
    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mAnimatedView, PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f),
        PropertyValuesHolder.ofFloat("scaleX", 0f, 1.0f),
        PropertyValuesHolder.ofFloat("scaleY", 0f, 1.0f));
    objectAnimator.setDuration(getDuration());
    objectAnimator.setInterpolator(new DecelerateInterpolator());
    objectAnimator.start();
    if (listener != null) {
      objectAnimator.addListener(listener);
    }
  }

  @Override
  public void start(View mAnimatedView) {
    start(mAnimatedView, null);
  }

  /**
   * Uses the same 250 ms length as the other scale controllers.
   */
  public int getDuration() {
    return 250;
  }
}
