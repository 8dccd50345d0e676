/*
 * Renders a club update that carries a short video as a half-screen-wide grid cell: a cover scaled
 * to a 164:218 ratio, the interaction count, a heart showing the liked state, a combined club and
 * column title, the name and the publish time. setData caches the ClubShorts and hides the cell
 * when the data or the shorts are missing. A cell tap marks the item read and opens the shorts URL
 * with a serialized ClubShortsParameter. A tap on the column name opens the club URL.
 */
package com.galnera.module.club.holder

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.throttleClick
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemClubUpdateShaortsColumnBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.model.ClubItemData
import com.galnera.module.club.model.ClubShorts
import com.galnera.module.club.model.ClubUpdateContent
import com.galnera.module.club.shorts.ClubShortsConstants
import com.galnera.module.club.shorts.ClubShortsParameter
import com.galnera.utils.Utils
import com.galnera.utils.ParseUtils
import com.galnera.utils.ThemeUtils

class ClubUpdateShortsViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<ClubItemData, ItemClubUpdateShaortsColumnBinding>(viewBinding) {

    /**
     * Cached by setData for the click handler; it is null when objectInfo is not a ClubShorts.
     */
    private var clubShorts: ClubShorts? = null

    init {
        binding.root.throttleClick {
            // Taps that come before the first bind do nothing.
            if (data == null) return@throttleClick

            bindShorts(clubShorts, getBindPosition())

            // The read flag is set on the ClubItemData itself rather than on its obj.
            data!!.isRead = true

            // This parameter reaches the target page through the bundle under
            // "com.galnera.arg_data". lastId takes the publish time, and shortsId becomes the id
            // as a string, or null when there is none.
            val shortsParameter = ClubShortsParameter()

            shortsParameter.oneWayStreet = true
            shortsParameter.contentType = ClubShortsConstants.SUBSCRIBE
            shortsParameter.lastId = clubShorts?.publish_time
            shortsParameter.shortsColumnId = clubShorts?.shorts_column?.shortsColumnId
            shortsParameter.shortsId = clubShorts?.shorts_id?.toString()

            val args = Router.Args()
            args.url = clubShorts?.url
            val bundle = Bundle()
            bundle.putSerializable("com.galnera.arg_data", shortsParameter)
            args.bundle = bundle
            Router.openWithArgs(context, args)
        }
        binding.tvColumnName.throttleClick {
            val clubUpdateContent = data?.obj as? ClubUpdateContent
            val clubInfo = clubUpdateContent?.clubInfo
            clubInfo?.url?.let {
                Router.openUrl(context, it)
            }
        }
        // Sets the width once per holder to half the screen, e.g. 540px on a 1080px screen, so two
        // cells sit side by side.
        val layoutParams = binding.root.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth() / 2
        binding.root.layoutParams = layoutParams
    }

    override fun setData(data: ClubItemData?) {
        super.setData(data)
        val clubUpdateContent = data?.obj as? ClubUpdateContent
        clubShorts = clubUpdateContent?.objectInfo as? ClubShorts
        // Rows without data or shorts content are collapsed rather than left blank.
        if (data == null || clubShorts == null) {
            binding.root.gone()
        } else {
            binding.root.visibility = View.VISIBLE
            var leftPadding = 0
            var rightPadding = 0
            // Column placement comes from the parity of the 1-based position: even positions are
            // right-hand cells with a 7.5dp inner and 16dp outer padding, and odd positions mirror
            // this, leaving a 15dp gutter between the two cells.
            when {
                (getBindPosition() + 1) % 2 == 0 -> {
                    leftPadding = ConvertUtils.dp2px(7.5f)
                    rightPadding = ConvertUtils.dp2px(16f)
                }
                else -> {
                    leftPadding = ConvertUtils.dp2px(16f)
                    rightPadding = ConvertUtils.dp2px(7.5f)
                }
            }
            binding.root.setPadding(leftPadding, 0, rightPadding, 0)
            // This is the half-screen width set in init; the padding is not subtracted.
            val imageWidth = binding.root.layoutParams.width
            val options = ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .cornerRadius(2)
            // Keeps the 164:218 ratio, e.g. 540 / 164 * 218 = 717.8, which truncates to 717px.
            val imageHeight = (imageWidth / 164.0f * 218.0f).toInt()
            // Stays null when the shorts have no image URL, so no CDN spec is built.
            val src = clubShorts?.img_info?.url?.let { CDNImageArguments.getUrlBySpec(it, imageWidth, imageHeight) }
            ImageLoader.displayImage(context, binding.ivImage, src, options)
            // A count of zero or below hides the label; otherwise the converted number is shown.
            val heartCount = ParseUtils.parseInt(clubShorts?.count_info?.interactionInfo?.interaction_num?.toString())
            binding.tvHeartNum.text = Utils.affectNumConvert(heartCount)
            binding.tvHeartNum.visibility = if (heartCount <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The count turns red only when is_agree is true; null and false both give white.
            binding.tvHeartNum
                .setTextColor(ThemeUtils.getColor(context, if (clubShorts?.is_agree != null && clubShorts?.is_agree == true) R.color.red_ed2e2e else R.color.white))
            val clubName = clubUpdateContent?.clubInfo?.name ?: ""
            val shortName = clubShorts?.shorts_column?.name ?: ""
            // Differing names that are both non-empty give "club | column". If one of them is
            // empty, the other one stands alone. Equal names give the club name only once.
            val title = if (clubName != shortName) {
                clubName + if (ObjectUtils.isNotEmpty(shortName) && ObjectUtils.isNotEmpty(clubName)) " | $shortName" else shortName
            } else {
                clubName
            }
            binding.tvColumnName.text = title
            binding.tvTitle.text = clubShorts?.name
            binding.tvCustomText.text = clubShorts?.format_publish_time

            // The heart icon follows the same is_agree rule as the count color.
            if (clubShorts?.is_agree != null && clubShorts?.is_agree == true) {
                binding.ivHeart.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.ic_video_heart_true))
            } else {
                binding.ivHeart.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.ic_video_heart_false))
            }
        }
    }

    private fun bindShorts(shorts: ClubShorts?, adapterPosition: Int) {

    }

}
