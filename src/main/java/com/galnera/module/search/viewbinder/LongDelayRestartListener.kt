package com.galnera.module.search.viewbinder

import android.animation.Animator
import android.animation.ObjectAnimator
import com.galnera.listener.SimpleAnimatorListener

/** Starts the given animator again, 400 ms after the observed animation ends. */
class LongDelayRestartListener internal constructor(private val animator: ObjectAnimator) : SimpleAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The delay stays on the animator afterwards, so any later start of it also waits 400 ms.
        animator.startDelay = 400L
        animator.start()
    }
}
