package com.galnera.component.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Fades a view in from transparent, for a view that has just been shown.
 */
public class ViewFadeAnimator {

    public void start(@Nullable View target) {
        if (target == null) {
            return;
        }
        // Alpha jumps to 0 at the start whatever it was, then reaches 1 after 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", 0F, 1F);
        animator.setDuration(300);
        animator.start();
    }
}
