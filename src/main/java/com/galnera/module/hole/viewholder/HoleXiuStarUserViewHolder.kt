/*
 * Binds one user card in the star ranking. Each bind first applies the background and text colours
 * through ThemeUtils. It then rebuilds titleLayout from scratch, adding one generated TextView for
 * each string in the entity's articleList. For example, three titles produce three stacked rows,
 * each with a 6dp top margin.
 */
package com.galnera.module.hole.viewholder

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemHoleXiuStarUserBinding
import com.galnera.module.hole.bean.HoleXiuStarEntity
import com.galnera.module.hole.response.HoleXiuStarResponse
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils

/**
 * 作嗅之星榜单用户ViewHolder
 */
class HoleXiuStarUserViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<HoleXiuStarResponse, ItemHoleXiuStarUserBinding>(viewBinding) {

    override fun setData(item: HoleXiuStarResponse?) {
        super.setData(item)
        val entity: HoleXiuStarEntity? = item?.data
        binding.userLayout.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_xiu_star_user_twin))
        binding.tvTitle.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_2))
        binding.tvDesc.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_2))
        val articleList = entity?.articleList
        // Cleared on every bind, so a recycled holder keeps no rows of the item it showed before
        // and rebinding never appends duplicate rows.
        binding.titleLayout.removeAllViews()
        // A null or empty articleList leaves titleLayout empty after the clear above.
        if (ObjectUtils.isNotEmpty(articleList)) {
            // The !! cannot fail here, because isNotEmpty already returned false for null.
            for (i in articleList!!.indices) {
                val tvArticle = TextView(context)
                // A DIP unit keeps these titles at a fixed 14 size regardless of the user's
                // font-scale setting, which an SP unit would follow.
                tvArticle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                tvArticle.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_2))
                tvArticle.text = articleList[i]
                // LinearLayout params carry topMargin, which spaces each title from the previous
                // one when titleLayout is a LinearLayout.
                val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.topMargin = Utils.dip2px(6f)
                tvArticle.layoutParams = lp
                binding.titleLayout.addView(tvArticle)
            }
        }
    }

}
