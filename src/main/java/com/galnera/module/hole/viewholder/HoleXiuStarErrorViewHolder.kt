/*
 * Shows the fixed network error line in the 作嗅之星 list. The text never depends on the bound item.
 */
package com.galnera.module.hole.viewholder

import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemHoleXiuStarErrorBinding
import com.galnera.module.hole.response.HoleXiuStarResponse

/**
 * 作嗅之星榜单错误ViewHolder: the ranking could not be loaded.
 */
class HoleXiuStarErrorViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<HoleXiuStarResponse, ItemHoleXiuStarErrorBinding>(viewBinding) {

    override fun setData(item: HoleXiuStarResponse?) {
        super.setData(item)
        // The item is not read: the same string resource is set on every bind, so a null item
        // still shows the message.
        binding.tvDesc.setText(R.string.network_error)
    }
}
