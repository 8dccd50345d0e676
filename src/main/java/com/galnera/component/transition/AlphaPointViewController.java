/*
 * Fades a view from fully transparent to opaque over 200 ms with a decelerating curve. It is the
 * shorter version of the fade in AlphaViewController.
 */
package com.galnera.component.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Description 0.0f -> 1.0f 的透明度变换动画
 */
public class AlphaPointViewController extends AbstractAnimationViewController {

  @Override
  public void start(View mAnimatedView, Animator.AnimatorListener listener) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mAnimatedView, PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f));
    objectAnimator.setDuration(getDuration());
    objectAnimator.setInterpolator(new DecelerateInterpolator());
    objectAnimator.start();
    // The listener is added only after start() has run, so any callback that start() itself fires
    // is not delivered to it.
    if (listener != null) {
      objectAnimator.addListener(listener);
    }
  }

  @Override
  public void start(View mAnimatedView) {
    start(mAnimatedView, null);
  }

  /**
   * Subclasses can override this to change the 200 ms length.
   */
  public int getDuration() {
    return 200;
  }
}
