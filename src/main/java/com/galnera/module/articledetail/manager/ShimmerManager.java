/*
 * Keeps one changed flag that callers set and read, and runs 270 ms alpha fades on a given view.
 * The fade-in goes from 0 to 1 and leaves visibility alone. The fade-out goes from 1 to 0 and then
 * sets the view GONE. A null view is ignored, and each call builds its own animator.
 */
package com.galnera.module.articledetail.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class ShimmerManager {
    private boolean mChanged;

    /**
     * Each call returns a separate instance whose changed flag starts false.
     */
    public static ShimmerManager newInstance() {
        return new ShimmerManager();
    }

    public void setChanged(boolean value) {
        this.mChanged = value;
    }

    public boolean isChanged() {
        return this.mChanged;
    }

    public void showAlphaInAnimation(View view) {
        if (view == null) {
            return;
        }

        // Only alpha changes here, so a view that is GONE or INVISIBLE stays hidden unless the
        // caller makes it visible first.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1f);
        animator.setDuration(270);
        animator.start();
    }

    public void showAlphaOutAnimation(View view) {
        if (view == null) {
            return;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1, 0f);
        // GONE is applied on cancel as well as on end, so the view ends up hidden even if the fade
        // is interrupted.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.setDuration(270);
        animator.start();
    }
}
