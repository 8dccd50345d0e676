/*
 * Binds an article favorite into a list row: a CDN-sized thumbnail, a title optionally prefixed by
 * a colored label, the favorite time and a bottom divider. setData caches the Favorite, and the
 * click subscriptions made once in init read that cached value, so a tap acts on whatever item the
 * recycled row currently shows. Tapping the row opens the favorite's url through Router with
 * detail parameters appended. The more button posts an event with the whole bound item for the
 * operation dialog.
 */
package com.galnera.module.favorite.holder

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemFavoriteArticleBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.favorite.Favorite
import com.galnera.module.favorite.FavoriteItemData
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import cn.iwgang.simplifyspan.SimplifySpanBuilder
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit
import com.galnera.common.router.UrlBuilder
import com.galnera.common.router.UrlParams
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.event.Event

class FavoriteArticleViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<FavoriteItemData, ItemFavoriteArticleBinding>(viewBinding) {
    /**
     * Read by the row click handler. It is null when obj is not a Favorite, and then a null url is
     * passed to UrlBuilder.appendParams.
     */
    var favorite: Favorite? = null

    init {
        ViewClick.clicks(binding.ivMore).subscribe(object : SubscriberExtension<Void?>() {
            public override fun onCall(avoid: Void?) {
                val bundle = Bundle()
                bundle.putSerializable("com.galnera.arg_data", data)
                EventBus.getDefault().post(Event("com.galnera.actions_show_favorite_operate_dialog", bundle))
            }
        })
        ViewClick.clicks(binding.root).subscribe(object : SubscriberExtension<Void?>() {
            public override fun onCall(param: Void?) {
                // The fixed driverId and type values are merged into the favorite url by
                // UrlBuilder.appendParams, and the visit_source string travels in the args bundle
                // to the opened page.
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
        val options = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .scaleType(ImageOptions.SCALE_CENTER_INSIDE)
        // The CDN spec asks for 90x72 dp converted to pixels, for example 270x216 px at density
        // 3.0. Without a picPath the url is null and the loader is handed null together with the
        // placeholder options.
        var imageUrl = favorite?.picPath?.let {
            CDNImageArguments.getUrlBySpec(it, ConvertUtils.dp2px(90F), ConvertUtils.dp2px(72F))
        }
        ImageLoader.displayImage(context, binding.ivImage, imageUrl, options)

        // Without a head picture, the image container is hidden below and the title drops its 13
        // dp left margin, so it starts where the image would have been.
        val params = binding.tvTitle.layoutParams as? ConstraintLayout.LayoutParams
        if (params != null) {
            params.leftMargin = (if (favorite?.is_none_headpic() == true) 0 else ConvertUtils.dp2px(13F))
        }
        binding.tvTitle.layoutParams = params

        binding.cvImageAll.visibility = if (favorite?.is_none_headpic() == true) View.GONE else View.VISIBLE

        // A non-empty mark becomes a rounded label before the title: white 9 dp text on red when
        // isVipArticle is false, or on the tan color otherwise (including a null favorite),
        // followed by a space. With no mark the title is plain.
        val markText = if (ObjectUtils.isNotEmpty(favorite?.mark)) favorite?.mark else ""
        val builder = SimplifySpanBuilder()
        if (ObjectUtils.isNotEmpty(markText)) {
            builder.append(
                SpecialLabelUnit(
                    markText,
                    Color.parseColor("#FFFFFFFF"),
                    ConvertUtils.dp2px(9F),
                    Color.parseColor(if (favorite?.isVipArticle == false) "#FFEE2222" else "#FFD2BB99")
                ).setLabelBgRadius(ConvertUtils.dp2px(2F))
                    .setPaddingLeft(ConvertUtils.dp2px(6F))
                    .setPaddingRight(ConvertUtils.dp2px(6F))
                    .setPadding(ConvertUtils.dp2px(3F))
                    .setGravity(2)
            )
            builder.append(" ")
        }
        builder.append(favorite?.title)
        binding.tvTitle.text = builder.build()

        // The time is set only when favoriteTime is non-null, and the next line hides tvTime
        // whenever the value is empty, so stale text from a recycled row is never visible.
        if (favorite?.favoriteTime != null) {
            binding.tvTime.text = Utils.getDateString(favorite?.favoriteTime!!.toLong())
        }
        binding.tvTime.visibility = if (ObjectUtils.isEmpty(favorite?.favoriteTime)) View.GONE else View.VISIBLE

        // The divider shows unless the item sets isShowBottomDivider to false; a null item also
        // shows it.
        binding.viewLine.visibility = if (d?.isShowBottomDivider ?: true) View.VISIBLE else View.GONE
    }
}
