/*
 * Binds one favorite video entry into a list row, in the same way as the other favorite holder,
 * but with row padding that depends on the adapter position and only a video icon. setData casts
 * the item's obj to a Favorite, sets the padding, loads the cover, builds the labelled title and
 * shows the time and divider. The click handlers registered in init read data and favorite at
 * click time. The more button posts the bound item on the EventBus for the operate dialog, and a
 * row tap opens the favorite's url with detail params through the Router.
 */
package com.galnera.module.favorite.holder

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemFavoriteVideoBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.favorite.Favorite
import com.galnera.module.favorite.FavoriteItemData
import com.galnera.utils.Utils
import com.galnera.utils.Global
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit
import com.galnera.common.router.UrlBuilder
import com.galnera.common.router.UrlParams
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.event.Event
import org.greenrobot.eventbus.EventBus

class FavoriteVideoViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<FavoriteItemData, ItemFavoriteVideoBinding>(viewBinding) {

    /**
     * Assigned by setData. It stays null for a non-Favorite obj, and a row tap then builds its url
     * from null.
     */
    var favorite: Favorite? = null

    init {
        ViewClick.clicks(binding.ivMore).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(unused: Void?) {
                val bundle = Bundle().apply {
                    // The whole bound FavoriteItemData goes into the bundle, read when the click
                    // happens.
                    putSerializable("com.galnera.arg_data", data)
                }
                EventBus.getDefault().post(Event("com.galnera.actions_show_favorite_operate_dialog", bundle))
            }
        })
        ViewClick.clicks(binding.root).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(t: Void?) {
                // The detail params are appended to the favorite's url, and visit_source marks
                // where the navigation came from.
                val params = UrlParams.create().apply {
                    driverId = "detail"
                    type = "1"
                }
                val args = Router.Args().apply {
                    bundle.putString("visit_source", "我的收藏")
                    url = UrlBuilder.appendParams(favorite?.url, params)
                }
                Router.openWithArgs(context, args)
            }
        })
    }

    override fun setData(data: FavoriteItemData?) {
        super.setData(data)
        // The as? cast yields null for a missing or non-Favorite obj, and the later favorite?.
        // reads then fall back.
        favorite = data?.obj as? Favorite
        // Padding is set again on every bind because the position changes as rows are reused:
        // position 0 gets a top of 0, while position 5 gets dp2px(16f).
        val topMargin = if (position == 0) 0 else ConvertUtils.dp2px(16f)
        binding.root.setPadding(
            ConvertUtils.dp2px(16f),
            topMargin,
            ConvertUtils.dp2px(16f),
            0
        )
        val imageOptions = ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .diskCacheStrategy(ImageOptions.DISK_CACHE_DATA)
        // The cover is requested at 90 by 72 dp in pixels; url stays null without a picPath.
        val url: String? = favorite?.picPath?.let { path ->
            CDNImageArguments.getUrlBySpec(path, ConvertUtils.dp2px(90f), ConvertUtils.dp2px(72f))
        }
        ImageLoader.displayImage(context, binding.ivImage, url, imageOptions)
        // A null or empty mark becomes "", so no label tag is added.
        val label = (if (ObjectUtils.isNotEmpty(favorite?.mark)) favorite?.mark else "") ?: ""
        val strBuilder = SimplifySpanBuild().apply {
            if (ObjectUtils.isNotEmpty(label)) {
                val isDayMode = Global.DAY_MODE
                // The tag's background takes the first colour unless isVipArticle is explicitly
                // false; its text is 9dp.
                val labelTag = SpecialLabelUnit(
                    label, Color.parseColor("#FFFFFFFF"), ConvertUtils.dp2px(9f).toFloat(),
                    Color.parseColor(if (favorite?.isVipArticle != false) "#FFD2BB99" else "#FFEE2222")
                )
                labelTag.setLabelBgRadius(ConvertUtils.dp2px(2f)).setPaddingLeft(ConvertUtils.dp2px(6f)).setPaddingRight(ConvertUtils.dp2px(6f)).setPadding(
                    ConvertUtils.dp2px(3f)
                ).setGravity(2)
                append(labelTag)
                append(" ")
            }
            // The title comes after the tag and a space, or alone when there is no label.
            append(favorite?.title)
        }
        binding.tvTitle.text = strBuilder.build()
        // The text changes only for a non-null time; the visibility step below hides tvTime when
        // the time is empty.
        favorite?.favoriteTime?.let {
            binding.tvTime.text = Utils.getDateString(it.toLong())
        }
        // The icon is hidden only when isVideo is explicitly false; a null favorite leaves it
        // visible.
        binding.ivImagesIcon.visibility = if (favorite?.isVideo != false) View.VISIBLE else View.GONE
        binding.tvTime.visibility = if (ObjectUtils.isEmpty(favorite?.favoriteTime)) View.GONE else View.VISIBLE
        // The divider shows for a null item, or when isShowBottomDivider is set.
        binding.viewLine.visibility = if (data === null || data.isShowBottomDivider) View.VISIBLE else View.GONE
    }
}
