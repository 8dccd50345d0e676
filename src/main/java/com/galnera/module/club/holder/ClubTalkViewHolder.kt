/*
 * Binds a club "talk" update into a card showing the title, interaction icon and count, publish
 * time, first comment in a speech-bubble background, source club, join count and creator text.
 * setData hides the whole card unless the item wraps a ClubUpdateContent whose object info is a
 * ClubTalk. The click listeners set up in init read the bound data only when tapped. A card tap
 * marks the item read, greys the title, opens the talk URL and sends an analytics event, while a
 * tap on the source line opens the club URL. The read state lives on the model, so the title
 * colour stays correct on rebind.
 */
package com.galnera.module.club.holder

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.iwgang.simplifyspan.SimplifySpanBuilder
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment
import com.galnera.R
import com.galnera.arch.ext.dp
import com.galnera.arch.ext.getDnColor
import com.galnera.arch.ext.getString
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.visible
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemClubTalkBinding
import com.galnera.module.club.model.ClubItemData
import com.galnera.module.club.model.ClubTalk
import com.galnera.module.club.model.ClubUpdateContent
import com.galnera.module.club.pages.fragment.ClubMainFragment
import com.galnera.utils.FragmentFinder
import com.galnera.utils.ThemeUtils
import com.galnera.component.fmaudio.utils.ShapeUtils

class ClubTalkViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<ClubItemData, ItemClubTalkBinding>(viewBinding) {

    init {
        // The listener is attached once but reads data on each tap, so a recycled holder always
        // acts on its latest bound item.
        binding.root.throttleClick {
            val obj = data?.obj as? ClubUpdateContent
            val talk = obj?.getObjectInfo() as? ClubTalk
            val url = talk?.getUrl()
            // Marking read and navigating need both the content and a URL, but the analytics event
            // below is still sent when they are missing, with null talk ids.
            if (obj != null && url != null) {
                // The flag is stored on the model so that a later setData call sees isRead() and
                // keeps the grey title.
                obj.setRead(true)

                updateTitleColor(true)

                Router.openUrl(context, url)
            }
            // If no ClubMainFragment can be found from this context, only the analytics event is
            // skipped, because the return leaves just this lambda.
            val clubMainFragment = FragmentFinder.find(context, ClubMainFragment::class.java) ?: return@throttleClick
            // The topmost shown child fragment supplies the select_tab_name parameter, or null
            // when there is none.
            val lastPageFragment = FragmentUtils.getTopShow(clubMainFragment.childFragmentManager)

            val builder = HaEventBuilder.newBuilder()
                .attachPage(context)
                .setActionType(1)
                .setEventName("moduleClick")
                .addParam("talk_id", talk?.getTalkId())
                .addParam("talk_column_id", talk?.getTalk_column()?.getTalkColumnId())
                .addParam("page_position", "我的更新-内容卡片")
                .addParam("subscribe", (bindingAdapterPosition + 1).toString())
                .addParam("select_tab_name", lastPageFragment?.arguments?.getString("com.galnera.arg_tab_name"))
                .addParam("tracking_id", "715ede79df0bd658af8166cfec78485d")
            HaTracker.onEvent(builder.build())
        }
        binding.tvClubFrom.throttleClick {
            val obj = data?.obj
            if (obj is ClubUpdateContent) {
                val url = obj.getClubInfo()?.url
                if (url != null) {
                    Router.openUrl(context, url)
                }
            }
        }
    }

    /**
     * Called from setData with the model's read flag and from the card click with true, so both
     * paths share one colour rule.
     */
    private fun updateTitleColor(isRead: Boolean) {
        binding.tvTitle.setTextColor(
            if (isRead) ThemeUtils.getColor(context, R.color.dn_black50)
            else ThemeUtils.getColor(context, R.color.dn_black100)
        )
    }

    override fun setData(data: ClubItemData?) {
        super.setData(data)
        val obj = data?.obj
        // Holders are recycled, so an unsupported item hides the card instead of leaving the
        // previous item's content visible. The visible() call at the end shows it again.
        if (obj !is ClubUpdateContent) {
            binding.root.gone()
            return
        }
        val talk = obj.getObjectInfo() as? ClubTalk
        if (talk == null) {
            binding.root.gone()
            return
        }
        binding.viewInteraction.background = ShapeUtils.createDrawable(context, 8.dp, getDnColor(R.color.dn_black5))
        // 互动icon
        val iconId = talk.getInteractionIcon(context)
        binding.ivInteraction.setImageDrawable(iconId)
        // 互动量
        val interactionCount = talk.getInteractionCount()
        binding.tvInteraction.text = interactionCount
        // 标题
        binding.tvTitle.text = talk.getTitle()

        // 阅读状态
        updateTitleColor(obj.isRead())
        // 时间
        val formatPublishTime = talk.getFormatPublishTime()
        binding.tvTime.text = formatPublishTime
        // 评论
        val comments = talk.getComment_list()
        val comment = comments?.firstOrNull()
        // Restores clipping and clears the bubble so a recycled holder does not keep the previous
        // comment's background.
        if (comment == null) {
            (binding.tvComment.parent as ViewGroup).clipChildren = true
            binding.tvComment.background = null
            binding.tvComment.gone()
        } else {
            val builder = SimplifySpanBuilder()
            val username = comment.user_info.username
            val usernameSpanUnit = SpecialTextUnit(username)
                .setTextColor(getDnColor(R.color.dn_black80))
            builder.append(usernameSpanUnit)
            // Two separator strings go between the username and the comment text.
            builder.append(com.galnera.arch.ext.getString(R.string.holder_space))
            builder.append(com.galnera.arch.ext.getString(R.string.holder_space))
            val content = comment.content
            val commentContent = SpecialTextUnit(content)
                .setTextColor(getDnColor(R.color.dn_black50))
            builder.append(commentContent)

            binding.tvComment.text = builder.build()

            val screenWidth = ScreenUtils.getScreenWidth()
            // horizontal offset of the bubble arrow
            val width = (screenWidth - 32.dp) / 2 - 18.dp
            val edgeTreatment = OffsetEdgeTreatment(TriangleEdgeTreatment(6.dp.toFloat(), false), width.toFloat())
            val cornerSizeTreatment = ShapeAppearanceModel.builder()
                .setAllCornerSizes(4.dp.toFloat())
                .setTopEdge(edgeTreatment)
                .build()
            val shapeBackgroundDrawable = MaterialShapeDrawable(cornerSizeTreatment)
            val getDnColor = ThemeUtils.getColor(context, R.color.dn_black5)
            shapeBackgroundDrawable.setTint(getDnColor)
            shapeBackgroundDrawable.setPaintStyle(Paint.Style.FILL)
            (binding.tvComment.parent as ViewGroup).clipChildren = false
            binding.tvComment.background = shapeBackgroundDrawable
            binding.tvComment.visible()
        }

        // 来源
        val clubFromBuilder = SimplifySpanBuilder()
        val fromText = com.galnera.arch.ext.getString(R.string.from_club)
        val fromUnit = SpecialTextUnit(fromText)
            .setTextColor(getDnColor(R.color.dn_black40))
        clubFromBuilder.append(fromUnit)
        clubFromBuilder.append(com.galnera.arch.ext.getString(R.string.holder_space))

        // clubInfo is nullable here, and the same getClubInfo() URL is what the tvClubFrom click
        // opens.
        val clubInfo = obj.getClubInfo()
        val clubName = clubInfo?.name
        val unit = SpecialTextUnit(clubName)
            .setTextColor(getDnColor(R.color.dn_blue1))
        clubFromBuilder.append(unit)
        binding.tvClubFrom.text = clubFromBuilder.build()

        // 俱乐部参与人数
        val joinNum = talk.getCount_info().joinNum
        // The join count is formatted into the str_join_people3 string resource.
        binding.tvParticipants.apply {
            text = com.galnera.arch.ext.getString(R.string.str_join_people3, joinNum)
        }

        // The creator row is shown only when creatorText is non-empty according to
        // ObjectUtils.isEmpty. The text is assigned in either case.
        binding.clCreatorText.visibility = if (!ObjectUtils.isEmpty(talk.creatorText)) View.VISIBLE else View.GONE
        binding.tvCreatorText.text = talk.creatorText

        // Shows the card only after every field is set, which undoes a gone() left over from an
        // earlier bind of this holder.
        binding.root.visible()
    }
}
