/*
 * Binds a row for an article favorite that is no longer valid. setData casts the item's payload to
 * Favorite and shows its invalid text and, when present, the favorite time. A tap on the row
 * toasts the invalid text, and the more button posts an EventBus event carrying the whole item so
 * a listener can open the favorite operation dialog.
 */
package com.galnera.module.favorite

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.common.Toasts
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemFavoriteArticleRemoveBinding
import com.galnera.utils.Utils
import com.galnera.utils.viewclicks.ViewClick
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.event.Event

/**
 * 无效收藏：文章
 */
class FavoriteArticleRemoveViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<FavoriteItemData, ItemFavoriteArticleRemoveBinding>(viewBinding) {

    /**
     * Set in setData; null when obj is not a Favorite, which leaves the title empty and the time
     * hidden.
     */
    var favorite: Favorite? = null

    init {
        binding.run {
            ViewClick.clicks(itemView).subscribe(object : SubscriberExtension<Void>() {
                override fun onCall(empty: Void?) {
                    // A click before any bind finds no favorite and shows nothing.
                    favorite?.getInvalidText()?.let { Toasts.showShort(it) }
                }
            })
            ViewClick.clicks(binding.ivMore).subscribe(object : SubscriberExtension<Void>() {
                override fun onCall(empty: Void?) {
                    val bundle = Bundle()
                    // The key and action strings must match what the event's receiver reads.
                    bundle.putSerializable("com.galnera.arg_data", data)
                    EventBus.getDefault().post(Event("com.galnera.actions_show_favorite_operate_dialog", bundle))
                }

            })
        }
    }

    override fun setData(item: FavoriteItemData?) {
        super.setData(item)
        favorite = item?.obj as? Favorite
        binding.tvTitle.text = favorite?.getInvalidText()
        favorite?.getFavoriteTime()?.let {
            binding.tvTime.text = Utils.getDateString(it.toLong())
        }
        // Visibility is reset on every bind, so a recycled row hides an earlier time; the old time
        // text itself stays in the view.
        binding.tvTime.visibility = if (ObjectUtils.isEmpty(favorite?.getFavoriteTime())) View.GONE else View.VISIBLE
    }
}
