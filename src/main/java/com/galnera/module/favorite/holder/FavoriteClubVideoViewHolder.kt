/*
 * Binds one favorited short video into a grid cell and, on tap, opens it and logs a click. The
 * cell is sized to a third of the screen width in init. setData later reads that size to request a
 * cover image of matching pixel size, and it also shows the like count and like state. The
 * favorite field is the only state shared between binding and clicking. setData fills it on each
 * bind, and the click listener created once in init reads it at click time.
 */
package com.galnera.module.favorite.holder

import com.galnera.component.rxextension.SubscriberExtension
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemFavoriteClubVideoBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.shorts.ClubShortsConstants
import com.galnera.module.club.shorts.ClubShortsParameter
import com.galnera.module.favorite.Favorite
import com.galnera.module.favorite.FavoriteItemData
import com.galnera.utils.Utils
import com.galnera.utils.ParseUtils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import androidx.viewbinding.ViewBinding

class FavoriteClubVideoViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<FavoriteItemData, ItemFavoriteClubVideoBinding>(viewBinding) {

    /**
     * Null until the first setData, and also null if the bound obj is not a Favorite; a click then
     * sends null shortsId, url and tracking ids.
     */
    var favorite: Favorite? = null

    init {
        // Subscribed once per holder rather than per bind, so the handler must read the current
        // favorite instead of capturing one.
        ViewClick.clicks(binding.root)
            .subscribe(object : SubscriberExtension<Void>() {
                override fun onCall(v: Void?) {

                    val clubShortsParameter = ClubShortsParameter()
                    // Opens a single short identified by the favorite's objectId, with a fixed
                    // visit-source label.
                    clubShortsParameter.contentType = ClubShortsConstants.SINGLE
                    clubShortsParameter.shortsId = favorite?.objectId
                    clubShortsParameter.visitSource = "我的收藏-源流short"
                    val args = Router.Args()
                    args.url = favorite?.url
                    val bundle = Bundle()
                    // The target reaches the parameter object through the Router args bundle under
                    // this key.
                    bundle.putSerializable("com.galnera.arg_data", clubShortsParameter)
                    args.bundle = bundle
                    Router.openWithArgs(context, args)

                    // Tracking runs after navigation has started; any exception while building or
                    // sending the event is printed rather than escaping the click handler.
                    try {
                        // subscribe is the 1-based adapter position, so the third cell reports
                        // "3"; a holder without a position (-1) reports "0".
                        HaTracker.onEvent(
                            HaEventBuilder.newBuilder()
                                .attachPage(context)
                                .setActionType(1)
                                .setEventName("moduleClick")
                                .addParam("tab_name", "我的收藏")
                                .addParam("sec_tab_name", "视频")
                                .addParam("shorts_column_id", favorite?.shortsColumnId)
                                .addParam("shorts_id", favorite?.objectId)
                                .addParam("subscribe", (adapterPosition + 1).toString())
                                .addParam("third_tab_name", "源流视频")
                                .addParam("page_position", "内容点击")
                                .addParam("tracking_id", "df7a51e272519702897a949ac8ad2376")
                                .build()
                        )
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            })

        // Three items per row, height keeps the 124:165 aspect ratio
        val layoutParams = binding.root.layoutParams
        // Example: a 1080 px screen at density 3 gives dp2px(3f) = 9, so the width is (1080 - 9) /
        // 3 = 357 by integer division.
        layoutParams.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(3f)) / 3
        // Continuing the example, 357 / 124 * 165 ≈ 475.04, which truncates to a height of 475 px.
        layoutParams.height = (layoutParams.width / 124f * 165f).toInt()
        binding.root.layoutParams = layoutParams
    }

    override fun setData(data: FavoriteItemData?) {
        super.setData(data)
        // A safe cast, so a non-Favorite payload leaves favorite null and the cell shows
        // placeholders with the count hidden.
        favorite = data?.obj as? Favorite
        val options = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
            .scaleType(ImageOptions.SCALE_CENTER_INSIDE)

        // The CDN URL is requested at the cell's pixel size set in init; imgUrl is null when
        // favorite or its imgUrl is null.
        val imgUrl = favorite?.imgUrl?.let {
            CDNImageArguments.getUrlBySpec(
                it,
                binding.root.layoutParams.width,
                binding.root.layoutParams.height
            )
        }
        ImageLoader.displayImage(
            context,
            binding.ivImage,
            imgUrl,
            options
        )

        val heartNum = ParseUtils.parseInt(favorite?.agree_num)

        binding.tvHeartNum.text = Utils.affectNumConvert(heartNum)
        // Hidden for zero or negative counts, so items with no likes show only the heart icon.
        binding.tvHeartNum.visibility = if (heartNum > 0) View.VISIBLE else View.GONE
        // Red text and the filled heart appear only when is_agree() is true; false or a null
        // favorite gives white text and the empty heart.
        binding.tvHeartNum.setTextColor(
            ThemeUtils.getColor(
                context,
                if (favorite?.is_agree() == true) R.color.red_ed2e2e else R.color.white
            )
        )
        if (favorite?.is_agree() == true) {
            binding.ivHeart.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.ic_video_heart_true))
        } else {
            binding.ivHeart.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.ic_video_heart_false))
        }
    }
}
