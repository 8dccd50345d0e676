/*
 * Empty-state row for the star ranking; binding only decides whether the top spacer view is shown.
 */
package com.galnera.module.hole.viewholder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemHoleXiuStarEmptyBinding
import com.galnera.module.hole.response.HoleXiuStarResponse
import com.galnera.utils.viewclicks.ViewClick
/**
 * 作嗅之星榜单空页面ViewHolder
 */
class HoleXiuStarEmptyViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<HoleXiuStarResponse, ItemHoleXiuStarEmptyBinding>(viewBinding) {

    init {
        ViewClick.clicks(itemView).subscribe(this::onEmptyClick)
    }

    override fun setData(item: HoleXiuStarResponse?) {
        super.setData(item)
        // A null item counts as false, so the top view is hidden by default.
        val showTopEmpty = item != null && item.showTopEmpty
        // GONE rather than INVISIBLE, so a hidden top view takes no space.
        binding.viewTop.visibility = if (showTopEmpty) View.VISIBLE else View.GONE
    }

    private fun onEmptyClick(ve: Void?) {

    }

}
