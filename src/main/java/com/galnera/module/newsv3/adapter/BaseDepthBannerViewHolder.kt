/*
 * Base holder for depth banner items. Its constructor resizes the bound root view so that each
 * card is narrower than the screen.
 */
package com.galnera.module.newsv3.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.component.viewholder.BaseVBViewHolder

open class BaseDepthBannerViewHolder<T, B : ViewBinding>(viewBinding: ViewBinding) : BaseVBViewHolder<T, B>(viewBinding) {
    init {
        // Banner item takes 343/375 of the screen width
        val width = ScreenUtils.getScreenWidth() / 375f * 343f

        // A 1080 px screen gives 987.84, which is truncated to 987. The width changes only when
        // the root carries RecyclerView.LayoutParams.
        val layout = binding.root.layoutParams
        (layout as? RecyclerView.LayoutParams)?.width = width.toInt()
        binding.root.layoutParams = layout as? RecyclerView.LayoutParams
    }
}
