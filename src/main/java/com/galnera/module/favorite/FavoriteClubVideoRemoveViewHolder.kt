/*
 * Binds a grid cell for a column video favorite that is no longer valid. init sizes the cell once
 * for a three-column grid, and setData only keeps the Favorite so a tap can toast its invalid
 * text.
 */
package com.galnera.module.favorite

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.common.Toasts
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemFavoriteClubVideoRemoveBinding
import com.galnera.utils.viewclicks.ViewClick
import androidx.viewbinding.ViewBinding
import com.galnera.component.rxextension.SubscriberExtension

/**
 * 无效收藏：专栏视频
 */
class FavoriteClubVideoRemoveViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<FavoriteItemData, ItemFavoriteClubVideoRemoveBinding>(viewBinding) {

    var favorite: Favorite? = null

    init {
        binding.run {
            ViewClick.clicks(itemView).subscribe(object : SubscriberExtension<Void>() {
                override fun onCall(empty: Void?) {
                    favorite?.getInvalidText()?.let { Toasts.showShort(it) }
                }
            })
            // 三列排布，宽高比 124:165
            val layoutParams = root.layoutParams
            // Example: a 1080 px screen at density 3 gives (1080 - 9) / 3 = 357 px wide, and 357 /
            // 124 * 165 gives 475 px tall.
            layoutParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(3f)) / 3
            layoutParams.height = (layoutParams.width / 124f * 165).toInt()
            root.layoutParams = layoutParams
        }
    }

    override fun setData(item: FavoriteItemData?) {
        super.setData(item)
        // Nothing is drawn from the favorite here; it only feeds the click toast.
        favorite = item?.obj as? Favorite
    }
}
