package com.galnera.module.audiovisual;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.galnera.R;
import com.galnera.common.iface.ISimpleAnimListener;

/**
 * Plays the follow hint of a video row: the row's follow area (fl_subscribe_all) fades in, and the listener
 * hears when that starts and ends. The row pauses it while it is not shown and lets it go when it is done.
 */
public class VisualPlayerView {

    private static final long DURATION = 600L;

    private final View subscribeView;
    private ObjectAnimator animator;

    public VisualPlayerView(View itemView) {
        // Null when the row has no fl_subscribe_all, and then bindData does nothing.
        subscribeView = itemView.findViewById(R.id.fl_subscribe_all);
    }

    public void bindData(final ISimpleAnimListener listener) {
        // Any earlier animation is stopped and its listener dropped, so it cannot report into the
        // new bind.
        release();
        if (subscribeView == null) {
            return;
        }
        // Fades from invisible to fully visible over 600 ms.
        animator = ObjectAnimator.ofFloat(subscribeView, View.ALPHA, 0f, 1f).setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    public void pause() {
        // Only a running animation is paused, and resume acts only on a paused one.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void release() {
        if (animator != null) {
            // Listeners are removed before cancel, because cancel would otherwise reach the
            // listener through onAnimationEnd.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        if (subscribeView != null) {
            // Alpha is forced to 1, so the follow area stays visible when the fade is cut short.
            subscribeView.setAlpha(1f);
        }
    }
}
