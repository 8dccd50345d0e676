/*
 * Binds a brief favorite row: a plain title, a thumbnail fetched at a 90x72 dp CDN spec, the
 * favorite time and a bottom divider. Row taps open the favorite url via Router with the same
 * fixed detail parameters the article row uses. The more button posts the bound item on EventBus
 * for the operation dialog.
 */
package com.galnera.module.favorite.holder

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemFavoriteBriefBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.favorite.Favorite
import com.galnera.module.favorite.FavoriteItemData
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.common.router.UrlBuilder
import com.galnera.common.router.UrlParams
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.event.Event

class FavoriteBriefViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<FavoriteItemData, ItemFavoriteBriefBinding>(viewBinding) {
    /**
     * Cached by setData because the row click handler runs later and reads it from here.
     */
    var favorite: Favorite? = null

    init {
        ViewClick.clicks(binding.ivMore).subscribe(object : SubscriberExtension<Void?>() {
            public override fun onCall(avoid: Void?) {
                val bundle = Bundle()
                // The bundle carries the whole bound FavoriteItemData under the shared arg key,
                // not just the Favorite.
                bundle.putSerializable("com.galnera.arg_data", data)
                EventBus.getDefault().post(Event("com.galnera.actions_show_favorite_operate_dialog", bundle))
            }
        })
        ViewClick.clicks(binding.root).subscribe(object : SubscriberExtension<Void?>() {
            public override fun onCall(param: Void?) {
                // appendParams merges driverId and type into the favorite url; a null favorite
                // passes a null url.
                val params = UrlParams.create()
                params.driverId = "detail"
                params.type = "1"
                val args = Router.Args()
                args.bundle.putString("visit_source", "我的收藏")
                args.url = UrlBuilder.appendParams(favorite?.url, params)
                Router.openWithArgs(context, args)
            }
        })
    }

    public override fun setData(d: FavoriteItemData?) {
        super.setData(d)
        favorite = d?.obj as? Favorite
        binding.tvTitle.text = favorite?.title
        val options = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .scaleType(ImageOptions.SCALE_CENTER_INSIDE)
        // A missing picPath yields a null url, so the loader falls back to the placeholder
        // options.
        var imageUrl = favorite?.picPath?.let {
            CDNImageArguments.getUrlBySpec(it, ConvertUtils.dp2px(90F), ConvertUtils.dp2px(72F))
        }
        ImageLoader.displayImage(context, binding.ivImage, imageUrl, options)

        // Text is written only for a non-null time; the visibility line hides tvTime for empty
        // values, covering recycled rows.
        if (favorite?.favoriteTime != null) {
            binding.tvTime.text = Utils.getDateString(favorite?.favoriteTime!!.toLong())
        }
        binding.tvTime.visibility = if (ObjectUtils.isEmpty(favorite?.favoriteTime)) View.GONE else View.VISIBLE

        // The divider defaults to visible when the item is null or the flag is true.
        binding.viewLine.visibility = if (d?.isShowBottomDivider ?: true) View.VISIBLE else View.GONE
    }
}
