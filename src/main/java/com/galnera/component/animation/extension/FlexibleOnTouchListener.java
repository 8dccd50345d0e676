/*
 * Gives a pressed view a shrink-and-recover feel: on touch down the touched view, or a fixed
 * target view if one was given, scales toward mScaling, and on up or cancel it animates back to
 * full size. onTouch always returns false, so the view's own touch handling still runs.
 */
package com.galnera.component.animation.extension;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 柔性列表控件按下效果，按下缩放、抬起恢复。
 */
public class FlexibleOnTouchListener implements View.OnTouchListener {

    /**
     * Shared defaults: any instance built with a positive scaling or time overwrites them, so
     * instances created later with the default values start from the last such values.
     */
    private static float   SCALING     = 0.9F;
    private static long    ONE_WAY_TIME = 150;

    private View mTargetView;

    private float mScaling    = SCALING;
    private long  mOneWayTime = ONE_WAY_TIME;

    public FlexibleOnTouchListener () {
    }

    public FlexibleOnTouchListener(View targetView) {
        this(targetView, SCALING, ONE_WAY_TIME);
    }

    public FlexibleOnTouchListener(float scaling, long oneWayTime) {
        this(null, scaling, oneWayTime);
    }

    public FlexibleOnTouchListener(View targetView, float scaling, long oneWayTime) {
        // Zero or negative arguments keep the current defaults.
        if (scaling > 0F) {
            SCALING = scaling;
            mScaling = scaling;
        }
        if (oneWayTime > 0) {
            ONE_WAY_TIME = oneWayTime;
            mOneWayTime = oneWayTime;
        }
        mTargetView = targetView;
    }

    @Override
    public boolean onTouch(View decorView, MotionEvent event) {
        try {
            if (mTargetView != null) {
                // When a target view was set, it is animated instead of the view that received the
                // touch.
                decorView = mTargetView;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    decorView.animate()
                             .scaleX(mScaling)
                             .scaleY(mScaling)
                             .setDuration(mOneWayTime)
                             .setInterpolator(new DecelerateInterpolator())
                             .start();
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    startRestoreAnimation(decorView);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    startRestoreAnimation(decorView);
                    break;
                }
            }
        } catch (Exception e) {
            // ignored ;
        }
        return false;
    }

    private void startRestoreAnimation(View decorView) {
        float currentScaleX = decorView.getScaleX();
        float currentScaleY = decorView.getScaleY();

        // The later scaleX(1F) and scaleY(1F) calls replace the mScaling values, so this animator
        // heads straight to full size.
        decorView.animate()
                 .scaleX(mScaling)
                 .scaleY(mScaling)
                 .scaleX(1F)
                 .scaleY(1F)
                 .setDuration(computeDuration(currentScaleX, mScaling))
                 .start();

        // Runs alongside the view animator and passes through mScaling on its way from the current
        // scale back to 1.
        PropertyValuesHolder vhXAnim = PropertyValuesHolder.ofFloat("scaleX", currentScaleX, mScaling, 1F);
        PropertyValuesHolder vhYAnim = PropertyValuesHolder.ofFloat("scaleY", currentScaleY, mScaling, 1F);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(decorView, vhXAnim, vhYAnim);
        objectAnimator.setDuration(computeDuration(currentScaleX, mScaling));
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    /**
     * Stretches the one-way time by how far the current scale sits from the target, relative to
     * the span 1 minus target. With the defaults 0.9 and 150, a current scale of 0.95 gives v =
     * 0.05 / 0.1 = 0.5 and 225 ms, a scale of 1.0 gives 300 ms, and exactly 0.9 returns 150 ms.
     */
    private long computeDuration(float current, float target) {
        float x = (current - target);
        boolean isZero = Math.abs(x) == 0F;
        if (isZero) {
            return mOneWayTime;
        }
        float v = x / (1F - target);
        return (long) (mOneWayTime + mOneWayTime * v);
    }
}
