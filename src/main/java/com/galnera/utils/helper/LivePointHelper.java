/*
 * Runs an endless pulse on a live red dot: X scale, Y scale and alpha go 1→0→1 together in 1200 ms
 * cycles. The helper keeps the running AnimatorSet so that cancel() can stop it. Starting a new
 * pulse cancels the previous one first. The flag set by cancel() tells the cancel listener to
 * restore the view to full size and opacity.
 */
package com.galnera.utils.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * @desc:直播中红点的缩放渐隐动画
 */
public class LivePointHelper {
    private AnimatorSet mAnimatorSet;
    private boolean mIsCancel;

    /**
     * 创建动画执行器，不维护管理若外界有接口回调则，需要单独暴露接口
     */
    public void liveRedPointAnim(View targetView) {
        // Stops any earlier pulse before mAnimatorSet is replaced; the old set's cancel callback
        // runs while the flag is still true, so the old view is restored. The flag is then cleared
        // for the new run.
        cancel();
        mIsCancel = false;
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1, 0, 1);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1, 0, 1);
        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(targetView, "alpha", 1, 0, 1);
        // The 1,0,1 keyframes are symmetric, so the reversed cycles look the same as the forward
        // ones and the pulse has no visible seam.
        animScaleX.setRepeatMode(ValueAnimator.REVERSE);
        animScaleY.setRepeatMode(ValueAnimator.REVERSE);
        animAlpha.setRepeatMode(ValueAnimator.REVERSE);
        animScaleX.setRepeatCount(ValueAnimator.INFINITE);
        animScaleY.setRepeatCount(ValueAnimator.INFINITE);
        animAlpha.setRepeatCount(ValueAnimator.INFINITE);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(animScaleX).with(animScaleY).with(animAlpha);
        mAnimatorSet.setDuration(1200);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                {
                    if (targetView == null) {
                        return;
                    }
                    // Only a stop made through cancel() restores the view; without this reset the
                    // dot could stay shrunken or half transparent at whatever point the pulse was
                    // stopped.
                    if (mIsCancel) {
                        targetView.setAlpha(1);
                        targetView.setScaleX(1);
                        targetView.setScaleY(1);
                    }
                }
            }
        });
        mAnimatorSet.start();
    }


    public void cancel() {
        mIsCancel = true;
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
    }
}
