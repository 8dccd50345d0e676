package com.galnera.module.hole.viewholder

import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemHoleXiuStarWaitBinding
import com.galnera.module.hole.response.HoleXiuStarResponse

/**
 * 作嗅之星榜单等待ViewHolder: the period still runs, so its ranking is not out yet.
 */
class HoleXiuStarWaitViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<HoleXiuStarResponse, ItemHoleXiuStarWaitBinding>(viewBinding) {

    override fun setData(item: HoleXiuStarResponse?) {
        super.setData(item)
        // Same string as XiuStarWaitViewHolder; nothing in the row's item is read here.
        binding.tvDesc.setText(R.string.xiu_star_period_ing)
    }
}
