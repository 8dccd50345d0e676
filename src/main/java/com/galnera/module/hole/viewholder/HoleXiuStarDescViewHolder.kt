/*
 * Shows the fixed line explaining how the 作嗅之星 ranking is made. The text never depends on the
 * bound item.
 */
package com.galnera.module.hole.viewholder

import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemHoleXiuStarDescBinding
import com.galnera.module.hole.response.HoleXiuStarResponse

/**
 * 作嗅之星榜单说明ViewHolder: the line that tells how the ranking is made.
 */
class HoleXiuStarDescViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<HoleXiuStarResponse, ItemHoleXiuStarDescBinding>(viewBinding) {

    override fun setData(item: HoleXiuStarResponse?) {
        super.setData(item)
        // The item is not read: the same string resource is set on every bind, so a null item
        // still shows the text.
        binding.tvDesc.setText(R.string.xiu_star_desc)
    }
}
