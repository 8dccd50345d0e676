package com.galnera.component.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * The short bounce that acknowledges a tap on an action icon (praise, oppose, share, favourite):
 * the view grows a little and settles back to its own size.
 */
public class ViewAnimator {

    /**
     * Without a listener, the bounce plays and nothing is told when it ends.
     */
    public void animate(@Nullable View target) {
        animate(target, null);
    }

    /**
     * The listener hears the end of the bounce, so the tapped action can run after it. A null view
     * plays nothing and calls no listener.
     */
    public void animate(@Nullable View target, @Nullable Animator.AnimatorListener listener) {
        if (target == null) {
            return;
        }
        // Scale goes 1, then 1.2, then back to 1, so the view always ends at its own size.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1F, 1.2F, 1F);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1F, 1.2F, 1F);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY);
        // 300 ms for the whole grow and settle. The listener's end callback fires after it, not at
        // the peak.
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
