/*
 * Header row that shows either the previous-period or the current-period ranking title, chosen per
 * bound entity.
 */
package com.galnera.module.hole.viewholder

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemHoleXiuStarTitleBinding
import com.galnera.module.hole.bean.HoleXiuStarEntity
import com.galnera.module.hole.response.HoleXiuStarResponse
import com.galnera.utils.ThemeUtils

/**
 * 作嗅之星榜单标题ViewHolder
 */
class HoleXiuStarTitleViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<HoleXiuStarResponse, ItemHoleXiuStarTitleBinding>(viewBinding) {

    override fun setData(item: HoleXiuStarResponse?) {
        super.setData(item)
        val entity: HoleXiuStarEntity? = item?.data
        // The item root must itself be a TextView; any other root view makes this cast throw.
        val tvTitle = itemView as TextView
        // A null item, a null entity or last == false all fall through to the current-period
        // string.
        tvTitle.setText(if (entity != null && entity.last) R.string.rank_period_last else R.string.rank_period_this)
        // The colour is resolved through ThemeUtils on every bind, not fixed in the layout.
        tvTitle.setTextColor(ThemeUtils.getColor(context, R.color.dn_channel_name_3))
    }

}
