/*
 * Renders a favorite entry that can no longer be opened. The row shows the entry's invalidText as
 * its title, along with the favorite time, and tapping the row toasts that same text. The more
 * button posts an event carrying the bound item, so a subscriber elsewhere can show the favorite
 * operation dialog.
 */
package com.galnera.module.favorite

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.common.Toasts
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemFavoriteOtherRemoveBinding
import com.galnera.utils.Utils
import com.galnera.utils.viewclicks.ViewClick
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.event.Event

class FavoriteOtherRemoveViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<FavoriteItemData, ItemFavoriteOtherRemoveBinding>(viewBinding) {
    /**
     * Set in setData from the bound item's obj. It stays null when obj is not a Favorite, and then
     * the row tap shows no toast and the title is cleared.
     */
    var favorite: Favorite? = null

    init {
        ViewClick.clicks(binding.root).subscribe(object : SubscriberExtension<Void?>() {
            public override fun onCall(avoid: Void?) {
                val invalidText = favorite?.invalidText
                if (invalidText != null) {
                    Toasts.showShort(invalidText)
                }
            }
        })
        ViewClick.clicks(binding.ivMore).subscribe(object : SubscriberExtension<Void?>() {
            public override fun onCall(avoid: Void?) {
                val bundle = Bundle()
                // The whole FavoriteItemData stored by super.setData goes into the bundle, not
                // just the Favorite.
                bundle.putSerializable("com.galnera.arg_data", data)
                EventBus.getDefault().post(Event("com.galnera.actions_show_favorite_operate_dialog", bundle))
            }
        })
    }

    public override fun setData(d: FavoriteItemData?) {
        super.setData(d)
        favorite = d?.obj as? Favorite
        binding.tvTitle.text = favorite?.invalidText
        // The time text is written only when favoriteTime is non-null; otherwise a recycled row
        // keeps its old text, which the next line hides because an empty value (as
        // ObjectUtils.isEmpty judges it) sets GONE.
        if (favorite?.favoriteTime != null) {
            binding.tvTime.text = Utils.getDateString(favorite?.favoriteTime!!.toLong())
        }
        binding.tvTime.visibility = if (ObjectUtils.isEmpty(favorite?.favoriteTime)) View.GONE else View.VISIBLE
    }
}
