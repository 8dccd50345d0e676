/*
 * Base for banner row holders: at construction it sets the root width to 343/375 of the screen
 * width, so a 1080 px screen gives 987 px after toInt truncates 987.84.
 */
package com.galnera.module.newsv3.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.galnera.component.viewholder.BaseVBViewHolder

import androidx.viewbinding.ViewBinding

open class BaseChannelBannerViewHolder<T, B : ViewBinding> constructor(viewBinding: ViewBinding) :
    BaseVBViewHolder<T, B>(viewBinding) {

    init {
        // Banner width is 343/375 of the screen width
        val bannerWidth = ScreenUtils.getScreenWidth() / 375f * 343f

        // The width is applied only when the root's params are RecyclerView.LayoutParams.
        binding.root.layoutParams = (binding.root.layoutParams as? RecyclerView.LayoutParams)?.apply {
            width = bannerWidth.toInt()
        }
    }
}
