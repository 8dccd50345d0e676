/*
 * Gives a view a pulse over 250 ms: it shrinks to 70% size and returns to full size, while alpha
 * dips to 0.97 and back. The middle keyframe sits at half of the interpolated progress. The
 * decelerating curve reaches that point at about 29% of the time, so the 70% low point comes near
 * 73 ms.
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
public class ScaleInPraiseViewController extends AbstractAnimationViewController {

  /**
   * Creates a new instance on each call, with nothing cached.
   */
  public static ScaleInPraiseViewController newInstance() {
    return new ScaleInPraiseViewController();
  }


  @Override
  public void start(View mAnimatedView, Animator.AnimatorListener listener) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        mAnimatedView,
        PropertyValuesHolder.ofFloat("alpha", 1f, 0.97f, 1f),
        PropertyValuesHolder.ofFloat("scaleX", 1f, 0.7f, 1.0f),
        PropertyValuesHolder.ofFloat("scaleY", 1f, 0.7f, 1.0f));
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
