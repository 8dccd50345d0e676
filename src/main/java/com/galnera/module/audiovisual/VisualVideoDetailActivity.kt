package com.galnera.module.audiovisual

import androidx.annotation.ColorRes
import com.galnera.base.BaseVBActivity
import com.galnera.databinding.ActivityVisualVideoDetailBinding

/**
 * The video detail page: its player above the list of the video's items.
 */
class VisualVideoDetailActivity : BaseVBActivity<ActivityVisualVideoDetailBinding>() {

    /** The player turns the status bar black in full screen and back to the theme's colour after. */
    fun setStatusBarColor(@ColorRes color: Int) {
        // Does nothing while the immersion bar is unset; init() applies the colour.
        mImmersionBar?.statusBarColor(color)?.init()
    }
}
