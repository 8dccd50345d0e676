package com.galnera.component.transition;

import android.animation.Animator;
import android.view.View;

/**
 * Base for one-shot view animations. Subclasses choose the animated properties and the duration.
 */
public abstract class AbstractAnimationViewController {
  /**
   * Description 以默认时间开始动画
   *
   * @param mAnimatedView 使用动画的 View
   */
  public abstract void start(View mAnimatedView);

  /**
   * Description 以默认时间开始动画
   *
   * @param mAnimatedView 使用动画的 View
   * @param listener      动画监听
   */
  public abstract void start(View mAnimatedView, Animator.AnimatorListener listener);
}
