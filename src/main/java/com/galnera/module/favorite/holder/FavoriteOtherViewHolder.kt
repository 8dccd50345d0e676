/*
 * Binds one favorite entry into a list row: setData pulls the Favorite out of the item data, loads
 * its cover, builds a title with an optional label tag, and sets the saved time, the audio and
 * video icons and the divider. The two click handlers registered in init read state that setData
 * leaves behind. The more button posts the bound item data on the EventBus under the
 * operate-dialog action, and tapping the row opens the favorite's url through the Router. Because
 * both handlers read data and favorite at click time, they act on whichever item was bound last.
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
import com.galnera.databinding.ItemFavoriteOtherBinding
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

class FavoriteOtherViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<FavoriteItemData, ItemFavoriteOtherBinding>(viewBinding) {

    /**
     * Assigned by setData. It stays null when the item's obj is not a Favorite, and the row click
     * then hands UrlBuilder a null url.
     */
    var favorite: Favorite? = null

    init {
        ViewClick.clicks(binding.ivMore).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(unused: Void?) {
                val bundle = Bundle().apply {
                    // The whole bound FavoriteItemData is serialized, not just the Favorite, and
                    // it is read when the click happens rather than when init runs.
                    putSerializable("com.galnera.arg_data", data)
                }
                EventBus.getDefault().post(Event("com.galnera.actions_show_favorite_operate_dialog", bundle))
            }
        })
        ViewClick.clicks(binding.root).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(t: Void?) {
                // The detail params are appended to the favorite's url, and visit_source is set to
                // a fixed tag for this screen.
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
        // The as? cast turns a missing or non-Favorite obj into null, and every later favorite?.
        // access then falls back.
        favorite = data?.obj as? Favorite
        val imageOptions = ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .diskCacheStrategy(ImageOptions.DISK_CACHE_DATA)
        // The CDN url is requested at 90 by 72 dp converted to pixels; url stays null when picPath
        // is null.
        val url: String? = favorite?.picPath?.let { path ->
            CDNImageArguments.getUrlBySpec(path, ConvertUtils.dp2px(90f), ConvertUtils.dp2px(72f))
        }
        ImageLoader.displayImage(context, binding.ivImage, url, imageOptions)
        // A null or empty mark collapses to "", and that skips the label tag below.
        val label = (if (ObjectUtils.isNotEmpty(favorite?.mark)) favorite?.mark else "") ?: ""
        val strBuilder = SimplifySpanBuild().apply {
            if (ObjectUtils.isNotEmpty(label)) {
                val isDayMode = Global.DAY_MODE
                // The label background takes the first colour when isVipArticle is true or null,
                // and the second only when it is false.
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
            // The title follows the tag and its separating space, or stands alone when there is no
            // label.
            append(favorite?.title)
        }
        binding.tvTitle.text = strBuilder.build()
        // The text is rewritten only when a time exists; the visibility step below hides tvTime
        // when the time is empty.
        favorite?.favoriteTime?.let {
            binding.tvTime.text = Utils.getDateString(it.toLong())
        }
        // Each icon shows unless its flag is explicitly false, so a null flag or a null favorite
        // keeps it visible.
        binding.flImagesIcon.visibility = if (favorite?.isAudio != false) View.VISIBLE else View.GONE
        binding.ivImagesIcon.visibility = if (favorite?.isVideo != false) View.VISIBLE else View.GONE
        binding.tvTime.visibility = if (ObjectUtils.isEmpty(favorite?.favoriteTime)) View.GONE else View.VISIBLE
        // The divider shows for a null item, or when the item's isShowBottomDivider is true.
        binding.viewLine.visibility = if (data === null || data.isShowBottomDivider) View.VISIBLE else View.GONE
    }
}
