/*
 * Gives a view a slight pulse over 250 ms, with scale and alpha both dipping to 0.97 and returning
 * to 1. It matches ScaleInPraiseViewController except that the shrink is 3% instead of 30%.
 */
package com.galnera.component.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Description 1.0f -> 0.97f -> 1.0f 的透明度变换动画，以及 view 先缩小再复原的缩放动画
 */
public class ScaleInToOutViewController extends AbstractAnimationViewController {

  @Override
  public void start(View mAnimatedView, Animator.AnimatorListener listener) {
    // With the decelerating curve, the 0.97 low point is reached near 73 ms, well before the
    // halfway mark in time.
    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        mAnimatedView,
        PropertyValuesHolder.ofFloat("alpha", 1f, 0.97f, 1f),
        PropertyValuesHolder.ofFloat("scaleX", 1f, 0.97f, 1.0f),
        PropertyValuesHolder.ofFloat("scaleY", 1f, 0.97f, 1.0f));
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

  public int getDuration() {
    return 250;
  }
}
