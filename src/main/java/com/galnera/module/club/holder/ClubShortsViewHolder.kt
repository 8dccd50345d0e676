/*
 * Binds a club update whose payload is a short video into a card: club icon, column title, publish
 * time, a two-colour "from club" label, an interaction count, a heart state and a cover image. The
 * init block wires the clicks once and fixes the cover size, and setData runs on each bind.
 * setData stores the ClubShorts that the card click reads later, so a click always uses the values
 * from the most recent bind. Clicking the card logs an analytics event and routes to the shorts
 * URL with a ClubShortsParameter. Clicking the label routes to the club URL.
 */
package com.galnera.module.club.holder

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.iwgang.simplifyspan.SimplifySpanBuilder
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galnera.R
import com.galnera.arch.ext.dp
import com.galnera.arch.ext.getDnColor
import com.galnera.arch.ext.getString
import com.galnera.arch.ext.throttleClick
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemClubShortsBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.module.club.model.ClubItemData
import com.galnera.module.club.model.ClubShorts
import com.galnera.module.club.model.ClubUpdateContent
import com.galnera.module.club.pages.fragment.ClubMainFragment
import com.galnera.module.club.shorts.ClubShortsConstants
import com.galnera.module.club.shorts.ClubShortsParameter
import com.galnera.utils.Utils
import com.galnera.utils.FragmentFinder
import com.galnera.utils.ParseUtils
import com.galnera.utils.ThemeUtils

class ClubShortsViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<ClubItemData, ItemClubShortsBinding>(viewBinding) {

    /**
     * Set by setData and read by the card click handler. It stays null when the payload is not a
     * ClubUpdateContent holding a ClubShorts, and a click then sends null fields.
     */
    private var clubShorts: ClubShorts? = null

    init {
        binding.root.throttleClick {
            // Without a ClubMainFragment reachable from the context, the click does nothing: no
            // event is sent and no navigation happens.
            val mainFragment =
                FragmentFinder.find(context, ClubMainFragment::class.java)
                    ?: return@throttleClick
            // The top visible child fragment supplies the selected tab name for the event. It may
            // be null, which leaves that param null.
            val fragment =
                FragmentUtils.getTopShow(mainFragment.childFragmentManager)
            // The subscribe param carries the 1-based adapter position, so the third card reports
            // "3".
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("shorts_id", clubShorts?.shorts_id?.toString())
                    .addParam("shorts_column_id", clubShorts?.shorts_column?.shortsColumnId)
                    .addParam("page_position", "我的更新-内容卡片")
                    .addParam("subscribe", (bindingAdapterPosition + 1).toString())
                    .addParam("select_tab_name", fragment?.arguments?.getString("com.galnera.arg_tab_name"))
                    .addParam("tracking_id", "715ede79df0bd658af8166cfec78485d")
                    .build()
            )
            val parameter = ClubShortsParameter().apply {
                this.isOneWayStreet = true
                this.contentType = ClubShortsConstants.SUBSCRIBE
                this.lastId = clubShorts?.publish_time
                this.shortsColumnId = clubShorts?.shorts_column?.shortsColumnId
                this.shortsId = clubShorts?.shorts_id?.toString()
                this.visitSource = "源流-全部-视频卡片"
            }
            // The parameter travels serialized in the bundle under the arg_data key, together with
            // the shorts URL.
            val args = Router.Args().apply {
                this.url = clubShorts?.url
                this.bundle = Bundle().apply {
                    this.putSerializable("com.galnera.arg_data", parameter)
                }
            }
            Router.openWithArgs(context, args)
        }
        // Reads data from the base class at click time, so it follows the latest bind. With no
        // club URL there is no navigation.
        binding.tvClubFrom.throttleClick {
            (data?.obj as? ClubUpdateContent)?.clubInfo?.url?.let { url ->
                Router.openUrl(context, url)
            }
        }

        // Fixes the cover at 155/375 of the screen width with a 155:207 aspect ratio. For a 1080
        // px screen that is 446.4 → 446 px wide and 446.4 / 155 × 207 = 596.16 → 596 px high.
        val imageWidth = (ScreenUtils.getScreenWidth()) * 155f / 375f
        val imageHeight = (imageWidth / 155f) * 207f
        val layoutParams = binding.ivImage.layoutParams
        layoutParams.width = imageWidth.toInt()
        layoutParams.height = imageHeight.toInt()
        binding.ivImage.layoutParams = layoutParams
    }

    override fun setData(data: ClubItemData?) {
        super.setData(data)
        // A payload of any other type leaves both updateContent and clubShorts null, so every view
        // below is cleared or falls back to its placeholder state.
        val updateContent: ClubUpdateContent? = data?.obj as? ClubUpdateContent
        clubShorts = updateContent?.objectInfo as? ClubShorts
        val icon = updateContent?.clubInfo?.iconPath ?: ""
        ImageLoader.with(binding.ivClubImg)
            .load(CDNImageArguments.getUrlBySpec(icon, 40.dp, 40.dp))
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .override(40.dp)
            .transform(RoundedCorners(8.dp))
            .into(binding.ivClubImg)
        binding.tvColumnTitle.text = clubShorts?.shorts_column?.name
        binding.tvTime.text = clubShorts?.format_publish_time
        // Builds grey "from club" text, a spacer, then the club name in blue.
        binding.tvClubFrom.text = SimplifySpanBuilder().apply {
            append(
                SpecialTextUnit(getString(R.string.from_club))
                    .setTextColor(getDnColor(R.color.dn_black40))
            )
            append(getString(R.string.holder_space))
            append(
                SpecialTextUnit(updateContent?.clubInfo?.name)
                    .setTextColor(getDnColor(R.color.dn_blue1))
            )
        }.build()

        // The count arrives as a string. The parsed value drives both the formatted text and the
        // visibility, so a zero or negative count hides the label.
        val c =
            ParseUtils.parseInt(clubShorts?.count_info?.interactionInfo?.show_interaction_num)
        binding.tvHeartNum.text = Utils.affectNumConvert(c)
        binding.tvHeartNum.visibility = if (c > 0) View.VISIBLE else View.GONE
        // The colour is set on every bind, so a recycled holder does not keep the previous card's
        // liked colour.
        binding.tvHeartNum.setTextColor(
            ThemeUtils.getColor(
                context,
                if (clubShorts?.is_agree == true) R.color.red_ed2e2e else R.color.white
            )
        )
        // Recomputed with the same formula as init, so the image loader's override size matches
        // the layout size.
        val imageWidth = (ScreenUtils.getScreenWidth()) * 155f / 375f
        val imageHeight = (imageWidth / 155f) * 207f
        // The CDN spec uses the width and height assigned to layoutParams in init. The non-null
        // assertion depends on the isNullOrEmpty check before it.
        val url = if (clubShorts?.img_info?.url.isNullOrEmpty()) "" else
            CDNImageArguments.getUrlBySpec(
                clubShorts?.img_info?.url!!, binding.ivImage.layoutParams.width,
                binding.ivImage.layoutParams.height
            )
        ImageLoader.with(binding.ivImage)
            .load(url)
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .override(imageWidth.toInt(), imageHeight.toInt())
            .into(binding.ivImage)

        // Both branches set a background, so a recycled holder always shows this item's like
        // state.
        if (clubShorts?.is_agree == true) {
            binding.ivHeart.setBackgroundResource(
                ThemeUtils.getResId(context, R.drawable.ic_video_heart_true)
            )
        } else {
            binding.ivHeart.setBackgroundResource(
                ThemeUtils.getResId(context, R.drawable.ic_video_heart_false)
            )
        }
    }
}
