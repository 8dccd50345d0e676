package com.galnera.module.favorite.holder

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.common.ImageUrlUtils
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemFavoriteBriefBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.favorite.Favorite
import com.galnera.module.favorite.FavoriteItemData
import com.galnera.utils.DensityUtils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClicks
import d4.UrlBuilder
import d4.UrlParams
import h0.c_2
import org.greenrobot.eventbus.EventBus
import r6.ClickAction
import e5.ActionEvent

/**
 * Brief rows share the article row's click rules: more posts the item data, the row opens
 * favorite.url through the detail route.
 */
class FavoriteBriefViewHolder(viewBinding: c_2) :
    BaseVBViewHolder<FavoriteItemData, ItemFavoriteBriefBinding>(viewBinding) {
    var favorite: Favorite? = null

    init {
        ViewClicks.clicks(binding.ivMore).r5(object : ClickAction<Void?>() {
            public override fun onCall(avoid: Void?) {
                val bundle = Bundle()
                bundle.putSerializable("com.galnera.arg_data", data)
                EventBus.getDefault().post(ActionEvent("com.galnera.actions_show_favorite_operate_dialog", bundle))
            }
        })
        ViewClicks.clicks(binding.root).r5(object : ClickAction<Void?>() {
            public override fun onCall(param: Void?) {
                val params = UrlParams.create()
                params.driverId = "detail"
                params.type = 1
                val args = Router.Args()
                args.bundle.putString("visit_source", "我的收藏")
                args.url = UrlBuilder.build(favorite?.url, params)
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
            .scaleType(2)
        // The thumbnail is requested at 90x72 dp; a null picPath passes null so the placeholder
        // shows.
        var imageUrl = favorite?.picPath?.let {
            ImageUrlUtils.getResizedUrl(it, ConvertUtils.dp2px(90F), ConvertUtils.dp2px(72F))
        }
        ImageLoader.displayImage(context, binding.ivImage, imageUrl, options)

        // Text is only replaced when favoriteTime is non-null; the visibility line hides any stale
        // text otherwise.
        if (favorite?.favoriteTime != null) {
            binding.tvTime.text = DensityUtils.formatTime(favorite?.favoriteTime!!.toLong())
        }
        binding.tvTime.visibility = if (ObjectUtils.isEmpty(favorite?.favoriteTime)) View.GONE else View.VISIBLE

        // The divider shows unless the item sets isShowBottomDivider to false; a null item also
        // shows it.
        binding.viewLine.visibility = if (d?.isShowBottomDivider ?: true) View.VISIBLE else View.GONE
    }
}
