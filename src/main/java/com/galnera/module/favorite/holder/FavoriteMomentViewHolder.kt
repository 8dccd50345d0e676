/*
 * Binds one favorited moment as a list row showing author avatar and name, title, optional
 * thumbnail, favorite time, video icon and divider. init sets up two click streams that each read
 * state at click time. The "more" icon posts the bound item on the default EventBus so a
 * subscriber can show an operations dialog. A row tap opens the favorite's url with detail
 * parameters through the Router. The favorite field is set in setData and read by the row-click
 * handler.
 */
package com.galnera.module.favorite.holder

import com.galnera.component.rxextension.SubscriberExtension
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemFavoriteMomentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.favorite.Favorite
import com.galnera.module.favorite.FavoriteItemData
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.event.Event
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import com.galnera.common.router.UrlBuilder
import com.galnera.common.router.UrlParams

class FavoriteMomentViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<FavoriteItemData, ItemFavoriteMomentBinding>(viewBinding) {

    /**
     * Null before the first bind or when obj is not a Favorite; the row click then passes a null
     * url to UrlBuilder.
     */
    var favorite: Favorite? = null

    init {
        /**
         * 更多操作弹框点击监听
         */
        ViewClick.clicks(binding.ivMore)
            .subscribe(object : SubscriberExtension<Void>() {
                override fun onCall(v: Void?) {
                    //执行显示弹框逻辑
                    val bundle = Bundle()
                    // Sends the whole bound FavoriteItemData from getData(), not just favorite, so
                    // the dialog receiver gets the full item.
                    bundle.putSerializable("com.galnera.arg_data", getData())
                    EventBus.getDefault().post(Event("com.galnera.actions_show_favorite_operate_dialog", bundle))
                }
            })

        /**
         * 子条目点击监听
         */
        ViewClick.clicks(binding.root)
            .subscribe(object : SubscriberExtension<Void>() {
                override fun onCall(v: Void?) {
                    // source and type are added to the favorite's url as query parameters by
                    // UrlBuilder.appendParams.
                    val urlParams: UrlParams = UrlParams.create()
                    urlParams.source = "detail"
                    urlParams.type = "1"

                    val args = Router.Args()
                    // The visit source travels in the args bundle rather than in the URL.
                    args.getBundle().putString("visit_source", "我的收藏")
                    args.url = UrlBuilder.appendParams(favorite?.url, urlParams)
                    Router.openWithArgs(context, args)
                }
            })
    }

    override fun setData(data: FavoriteItemData?) {
        super.setData(data)
        favorite = data?.obj as? Favorite
        val options = ImageOptions()
            .borderWidth(0)
            .centerCrop()
            .placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .error(R.drawable.ic_avatar_placeholder_150_150)

        // The small-avatar CDN URL is built only when avatarNoCND is non-null; otherwise an empty
        // string is passed and the avatar placeholder options apply.
        ImageLoader.displayImage(
            context,
            binding.ivAvatar,
            if (favorite?.authorInfo?.avatarNoCND != null)
                CDNImageArguments.getSmallAvatarUrl(favorite?.authorInfo?.avatarNoCND) else "",
            options
        )

        binding.tvUsername.text = favorite?.authorInfo?.username

        binding.tvTitle.text = favorite?.title
        // ObjectUtils.isEmpty treats both null and "" as empty, so the title line collapses for
        // either.
        binding.tvTitle.visibility = if (ObjectUtils.isEmpty(favorite?.title)) View.GONE else View.VISIBLE

        val ivImageOptions = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
            .scaleType(ImageOptions.SCALE_CENTER_INSIDE)

        // A fixed 90×72 dp spec; at density 3 this requests 270×216 px.
        val imgUrl = favorite?.picPath?.let { CDNImageArguments.getUrlBySpec(it, ConvertUtils.dp2px(90f), ConvertUtils.dp2px(72f)) }
        ImageLoader.displayImage(
            context,
            binding.ivImage,
            imgUrl,
            ivImageOptions
        )
        // The whole image block is hidden when picPath is null or empty, even though the load call
        // above still runs.
        binding.clImageAll.visibility = if (ObjectUtils.isEmpty(favorite?.picPath)) View.GONE else View.VISIBLE

        // Text is set only for a non-null time, so a recycled row keeps its old text; the
        // visibility line below hides it in that case.
        favorite?.favoriteTime?.let {
            binding.tvTime.text = Utils.getDateString(it.toLong())
        }

        // The video icon also shows when favorite is null.
        binding.ivImagesIcon.visibility = if (favorite == null || favorite?.isVideo() == true) View.VISIBLE else View.GONE

        binding.tvTime.visibility = if (ObjectUtils.isEmpty(favorite?.favoriteTime)) View.GONE else View.VISIBLE

        // The divider defaults to visible when no data is bound.
        binding.viewLine.visibility = if (data == null || data.isShowBottomDivider) View.VISIBLE else View.GONE
    }
}
