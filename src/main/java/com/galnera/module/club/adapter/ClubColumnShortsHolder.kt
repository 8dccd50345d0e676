/*
 * Shows one short-video card in a club column grid, with its cover image, like count and like
 * icon, and opens the short's page when tapped. setData keeps the ClubShorts from the item's obj
 * and hides the cell when there is none. The click handler set up in init reads that kept value,
 * logs a click event, marks the item read and builds a launch parameter. That parameter carries
 * the attached fragment's shorts list and last id, so attachFragment must run before clicks or
 * those values stay null and no event is logged. The cell size is fixed once, in init, from the
 * screen width.
 */
package com.galnera.module.club.adapter

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.throttleClick
import com.galnera.base.BaseLaunchParam
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemClubShaortsColumnBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.model.ClubItemData
import com.galnera.module.club.model.ClubShorts
import com.galnera.module.club.pages.ClubDetailActivity
import com.galnera.module.club.pages.fragment.ClubColumnFragment
import com.galnera.module.club.shorts.ClubShortsConstants
import com.galnera.module.club.shorts.ClubShortsParameter
import com.galnera.utils.Utils
import com.galnera.utils.ParseUtils
import com.galnera.utils.ThemeUtils
import com.galnera.component.ha.logic.v2.EventParams

class ClubColumnShortsHolder(viewBinding: ViewBinding) : BaseVBViewHolder<ClubItemData, ItemClubShaortsColumnBinding>(viewBinding) {

    /**
     * Set on every bind; null when the bound item's obj is not a ClubShorts.
     */
    private var clubShorts: ClubShorts? = null

    var fragment: ClubColumnFragment? = null

    init {
        // Nothing happens when no item is bound; the event is logged before the item is marked
        // read.
        binding.root.throttleClick {
            data?.let {
                trackShortsEvent(clubShorts, itemPosition)
                it.read = true

                // The launch parameter is read only when the extra holds a BaseLaunchParam;
                // any other type leaves the column id null instead of failing on the cast.
                val parameter: BaseLaunchParam? = if (extras.getSerializable("com.galnera.arg_data") is BaseLaunchParam) {
                    extras.getSerializable("com.galnera.arg_data") as BaseLaunchParam
                } else {
                    null
                }

                // shortsList and lastId are taken from the attached fragment, so both are null
                // when no fragment is attached.
                val launchParameter = ClubShortsParameter().apply {
                    banJmp = true
                    contentType = ClubShortsConstants.COLUMN_CONTENT_FEED
                    shortsId = clubShorts?.shorts_id?.toString()
                    shortsColumnId = parameter?.objectId
                    shortsList = fragment?.getShortsList()
                    lastId = fragment?.getLastId()
                    visitSource = "源流详情页-视频栏目-内容卡片"
                }
                // The target url comes from the short itself, and the new parameter goes under the
                // same key the launch extra was read from.
                val args = Router.Args()
                args.url = clubShorts?.url
                args.bundle = Bundle().apply {
                    putSerializable("com.galnera.arg_data", launchParameter)
                }
                Router.openWithArgs(context, args)
            }
        }

        // Three items per row, each with a 124:165 aspect ratio
        binding.root.layoutParams.apply {
            // Integer division truncates; for example, a 1080 px screen at density 3 gives (1080 -
            // 6) / 3 = 358 px wide and 358 / 124 * 165 = 476.3, truncated to 476 px high.
            width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(2f)) / 3
            height = (width / 124f * 165f).toInt()
            binding.root.layoutParams = this
        }
    }

    override fun setData(data: ClubItemData?) {
        super.setData(data)
        clubShorts = data?.obj as? ClubShorts
        if (null == data || clubShorts == null) {
            binding.root.gone()
            return
        }
        // A recycled holder may have been hidden by an earlier bind, so visibility is restored
        // here.
        binding.root.isVisible = true
        val options = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .scaleType(ImageOptions.SCALE_CENTER_INSIDE)
        // The CDN image is requested at the cell's own pixel size set in init; it is null when the
        // short has no image url.
        val imageUrl = clubShorts?.img_info?.url?.let {
            CDNImageArguments.getUrlBySpec(it, binding.root.layoutParams.width, binding.root.layoutParams.height)
        }
        ImageLoader.displayImage(context, binding.ivImage, imageUrl, options)
        // A count of zero or below, including one that fails to parse, hides the number.
        val agreeCount = ParseUtils.parseInt(clubShorts?.agree_num?.toString())
        binding.tvHeartNum.text = Utils.affectNumConvert(agreeCount)
        binding.tvHeartNum.isVisible = agreeCount > 0
        // A liked short gets red text and the filled heart; any other state gets white text and
        // the empty heart.
        binding.tvHeartNum.setTextColor(ThemeUtils.getColor(context, if (clubShorts?.is_agree == true) R.color.red_ed2e2e else R.color.white))
        if (clubShorts?.is_agree == true) {
            binding.ivHeart.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.ic_video_heart_true))
        } else {
            binding.ivHeart.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.ic_video_heart_false))
        }
    }

    /**
     * Returns without logging when the activity has no club or no fragment column model is
     * available. Any exception is caught and printed, including the cast failure when context is
     * not a ClubDetailActivity, so the click still goes on to navigation. The adapter position is
     * sent as "subscribe".
     */
    private fun trackShortsEvent(shorts: ClubShorts?, position: Int) {
        try {
            val clubDetail = (context as ClubDetailActivity).getClub() ?: return
            val itemData = fragment?.getColumnModel() ?: return
            val properties = EventParams()
                .put("club_id", clubDetail.clubId)
                .put("shorts_id", shorts?.shorts_id?.toString())
                .put("shorts_column_id", itemData.objectId)
                .put("page_position", "内容卡片")
                .put("subscribe", position.toString())
                .put("tracking_id", "f3fec5c04db5e408beca080646c7fe94")
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context as ClubDetailActivity).setActionType(1).setEventName("moduleClick").setParams(properties.build()).build())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Supplies the fragment that the click handler reads the shorts list, last id and column model
     * from.
     */
    fun attachFragment(fragment: ClubColumnFragment?) {
        this.fragment = fragment
    }
}
