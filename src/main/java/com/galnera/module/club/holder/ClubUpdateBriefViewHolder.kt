/*
 * Displays a club update that wraps a brief as a list row: column avatar, column name, publish
 * time, a title whose issue-number prefix is colored separately, the preface and a "from club"
 * line. setData caches the update content, and both click handlers read that cache, so they act on
 * whichever item was bound last. Tapping the row opens the brief, marks the update read, rebinds
 * so the colors switch to their read variants, stores a read record and sends a moduleClick event.
 * Tapping the club line opens the club's URL.
 */
package com.galnera.module.club.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.viewbinding.ViewBinding
import cn.iwgang.simplifyspan.SimplifySpanBuilder
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.FragmentUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galnera.R
import com.galnera.arch.ext.dp
import com.galnera.arch.ext.throttleClick
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.readrecorder.HxReadRecord
import com.galnera.component.readrecorder.HxReadRecorder
import com.galnera.databinding.ListItemClubUpdateBriefBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.module.brief.model.BriefData
import com.galnera.module.club.model.ClubItemData
import com.galnera.module.club.model.ClubUpdateContent
import com.galnera.module.club.pages.fragment.ClubMainFragment
import com.galnera.utils.FragmentFinder
import com.galnera.utils.ThemeUtils
import com.galnera.utils.ErrorReporter
import com.galnera.component.ha.logic.v2.EventParams

class ClubUpdateBriefViewHolder(viewBinding: ViewBinding) :
    BaseClubViewHolder<ClubItemData, ListItemClubUpdateBriefBinding>(viewBinding) {

    /**
     * Set from data.obj on every bind; it stays null when obj is not a ClubUpdateContent, and then
     * both click handlers pass null URLs to the router.
     */
    private var clubUpdateContent: ClubUpdateContent? = null

    init {
        itemView.throttleClick {
            val data = clubUpdateContent?.objectInfo as? BriefData
            Router.openUrl(context, data?.url)

            // The flag lives on data.obj, so re-running setData with the current data reads it
            // back and repaints the title in the read colors at once.
            clubUpdateContent?.isRead = true

            setData(this.data)

            data?.briefId?.let {
                // Built only when briefId is present; a missing title is stored as an empty
                // string.
                val record = HxReadRecord.newInstance(it, 50, data.title.orEmpty())
                HxReadRecorder.newInstance(context).insertOrReplaceTx(record)
            }

            // Analytics errors are caught and reported, so a failure here cannot undo the
            // navigation or the read record that were done above.
            try {
                val clubMainFragment = FragmentFinder.find(context, ClubMainFragment::class.java)
                // With no ClubMainFragment in this context, no event is sent, because the tab name
                // is read from that fragment's visible child.
                if (clubMainFragment == null) {
                    return@throttleClick
                }
                // 我的更新下面当前显示的页面
                val fragment = FragmentUtils.getTopShow(clubMainFragment.getChildFragmentManager())
                val eventParams = EventParams()
                    .put("brief_id", data?.briefId)
                    .put("brief_column_id", data?.briefColumn?.briefColumnId)
                    .put("page_position", "我的更新-内容卡片")
                    .put("select_tab_name", fragment?.arguments?.getString("com.galnera.arg_tab_name"))
                    .put("subscribe", (bindingAdapterPosition + 1).toString())
                    .put("tracking_id", "715ede79df0bd658af8166cfec78485d")
                val event = HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setParams(eventParams.build())
                    .build()
                HaTracker.onEvent(event)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
        binding.tvClubFrom.throttleClick {
            Router.openUrl(context, clubUpdateContent?.clubInfo?.url)
        }
    }

    override fun setData(data: ClubItemData?) {
        super.setData(data)
        clubUpdateContent = data?.obj as? ClubUpdateContent
        val clubInfo = clubUpdateContent?.clubInfo
        val briefInfo = clubUpdateContent?.objectInfo as? BriefData

        val briefColumnImg = briefInfo?.briefColumn?.headImg ?: ""

        // Requests a 40dp square CDN variant and draws it with 8dp rounded corners, with the theme
        // placeholder shown while loading and on error.
        ImageLoader.with(binding.ivClubImg)
            .load(CDNImageArguments.getUrlBySpec(briefColumnImg, 40.dp, 40.dp))
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .override(40.dp)
            .transform(RoundedCorners(8.dp))
            .into(binding.ivClubImg)

        binding.tvColumnTitle.text = briefInfo?.briefColumn?.name
        binding.tvTime.text = briefInfo?.formatPublishTime
        // 简报的标题
        val briefTitle = briefInfo?.title

        val issueNumber = briefInfo?.formatIssueNumber ?: ""
        // The issue number and the title are joined by one space, and the color span below covers
        // only the first issueNumber.length characters. For example, a 4-character issue number
        // colors indices 0 to 3, while an empty one gives a zero-length span.
        val fullString = "$issueNumber $briefTitle"

        val spn = SpannableString(fullString)
        // Read updates use the lighter red for the issue prefix.
        spn.setSpan(
            ForegroundColorSpan(
                if (clubUpdateContent?.isRead == true) ThemeUtils.getColor(context, R.color.dn_red50)
                else ThemeUtils.getColor(context, R.color.dn_red1)
            ),
            0, issueNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvBriefTitle.text = spn
        // The base color applies to the text outside the span, so only the title part changes
        // between black100 and black50.
        binding.tvBriefTitle.setTextColor(
            if (clubUpdateContent?.isRead == true) ThemeUtils.getColor(context, R.color.dn_black50)
            else ThemeUtils.getColor(context, R.color.dn_black100)
        )

        binding.tvBriefDesc.text = briefInfo?.preface
        val fromClubText = context.getString(R.string.from_club)
        val clubName = clubInfo?.name
        // The club name is appended in blue after the localized "from club" label; the tap handler
        // set up in init opens the club.
        val builder = SimplifySpanBuilder()
        builder.append(fromClubText)
        builder.append(SpecialTextUnit(clubName).setTextColor(ThemeUtils.getColor(context, R.color.dn_blue1)))
        binding.tvClubFrom.text = builder.build()
    }
}
