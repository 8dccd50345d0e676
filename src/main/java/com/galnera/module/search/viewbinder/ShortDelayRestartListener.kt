package com.galnera.module.search.viewbinder

import android.animation.Animator
import android.animation.ObjectAnimator
import com.galnera.listener.SimpleAnimatorListener

/** Starts the given animator again, 300 ms after the observed animation ends. */
class ShortDelayRestartListener internal constructor(private val animator: ObjectAnimator) : SimpleAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The delay is set on the animator that restarts, not the one observed, and it persists
        // for every later start of that animator.
        animator.startDelay = 300L
        animator.start()
    }
}
