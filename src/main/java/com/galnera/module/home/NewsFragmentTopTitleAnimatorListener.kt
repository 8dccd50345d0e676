/*
 * Animator listener whose end callback only defers to SimpleAnimatorListener.
 */
package com.galnera.module.home

import android.animation.Animator

import com.galnera.listener.SimpleAnimatorListener

class NewsFragmentTopTitleAnimatorListener : SimpleAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
