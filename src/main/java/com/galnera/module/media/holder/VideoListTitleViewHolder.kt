/*
 * Binds a section header: it shows the module name, optionally shows a "see all" control that
 * calls the item's onClickMoreListener, and applies a top and bottom padding from the data.
 */
package com.galnera.module.media.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.arch.ext.throttleClick
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemVideoListTitleBinding
import com.galnera.module.audiovisual.model.VisualVideoItemData

class VideoListTitleViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<VisualVideoItemData, ItemVideoListTitleBinding>(viewBinding) {

    init {
        binding.tvSeeAll.throttleClick {
            getData()?.onClickMoreListener?.invoke(context)
        }
    }

    override fun setData(data: VisualVideoItemData?) {
        super.setData(data)
        binding.tvTitle.text = data?.moduleName
        // useTitle true hides "see all"; false or null shows it.
        binding.tvSeeAll.visibility = if (data?.useTitle == true) View.GONE else View.VISIBLE

        // The paddings are dp values; null becomes 0. For example, rootPaddingTop 12 becomes
        // dp2px(12f) pixels, while left and right are always reset to 0.
        binding.root.setPadding(0, ConvertUtils.dp2px((data?.rootPaddingTop ?: 0).toFloat()), 0, ConvertUtils.dp2px((data?.rootPaddingBottom ?: 0).toFloat()))
    }

}
