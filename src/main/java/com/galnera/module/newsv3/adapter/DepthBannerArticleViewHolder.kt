/*
 * Binds a news list item that holds a BannerItem into a depth banner card and sends taps to the
 * banner's URL. setData stores the BannerItem, loads the cover and circular avatar images, and
 * fills in the title, user name and optional label. The click handler set up in the constructor
 * uses that stored item to log a moduleClick event before Router opens its url. The event carries
 * the item's object_id as aid and an empty adv_id.
 */
package com.galnera.module.newsv3.adapter

import com.galnera.component.ha.logic.v2.EventParams
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.net.model.BannerItem
import com.galnera.databinding.ItemDepthBannerArticleBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.utils.ThemeUtils

class DepthBannerArticleViewHolder(viewBinding: ViewBinding) :
    BaseDepthBannerViewHolder<NewsListItemData, ItemDepthBannerArticleBinding>(viewBinding) {

    /**
     * Shared between setData and the click handler. It is null until bound, or when obj is not a
     * BannerItem, which gives a null aid and a null url.
     */
    private var bannerItem: BannerItem? = null

    init {
        binding.root.throttleClick {
            try {
                val params = EventParams().apply {
                    put("tab_name", "推荐")
                    put("subscribe", "${adapterPosition + 1}")
                    put("aid", bannerItem?.object_id)
                    put("adv_id", "")
                    put("page_position", "banner位内容")
                    put("tracking_id", "62f31ba42fa10b09a6190f23ddc7d629")
                }
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder().attachPage(context).setActionType(1)
                        .setEventName("moduleClick").setParams(params.build()).build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the try/catch, so navigation still happens if event tracking throws.
            Router.openUrl(context, bannerItem?.url)
        }
    }

    override fun setData(data: NewsListItemData?) {
        super.setData(data)
        bannerItem = data?.obj as? BannerItem
        val screenWidth = ScreenUtils.getScreenWidth()
        val horizontalPadding = ConvertUtils.dp2px(16f + 16f)
        // A missing pic_path is passed as an empty string. The theme placeholder shows while
        // loading and on error.
        ImageLoader.displayImage(
            context,
            binding.ivImage,
            bannerItem?.pic_path ?: "",
            ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
        )
        // The avatar URL comes from avatarNoCND passed through CDNImageArguments.getFormatWebpUrl.
        // It is drawn clipped to a circle and falls back to a fixed avatar placeholder instead of
        // the theme one.
        ImageLoader.displayCircleImage(
            context,
            binding.ivAvatar,
            CDNImageArguments.getFormatWebpUrl(bannerItem?.user_info?.avatarNoCND ?: ""),
            ImageOptions().placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150)
        )
        binding.tvTitle.text = bannerItem?.title
        binding.tvUserName.text = bannerItem?.user_info?.username
        binding.tvSponsor.run {
            // Same rule as the ad card: the label view is GONE unless the label is non-empty.
            visibility = if (ObjectUtils.isNotEmpty(bannerItem?.label)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = bannerItem?.label
        }
    }
}
