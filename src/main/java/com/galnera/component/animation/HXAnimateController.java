/*
 * Plays a short pulse on a view, scaling it up to 1.3 times and back over 400 ms with an
 * ease-in-out curve.
 */
package com.galnera.component.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class HXAnimateController {

    public void animateArticleSwitch(View target) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1F, 1.3F, 1F);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1F, 1.3F, 1F);
        // Both axes run in one animator, so they stay in step.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY);
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
