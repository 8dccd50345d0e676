/*
 * Shows a club brief in the search results. setData takes BriefData out of the item's obj and
 * keeps it in the brief field. It then fills in the logo, the title with `<em>` highlighting, a
 * combined column and club name, and the publish time. The throttled root click reads the same
 * brief to open its url through Router and to fill a click-tracking entity. A click therefore acts
 * on whichever brief setData stored last.
 */
package com.galnera.module.search.videHolder2

import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemSearchClubContentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.brief.model.BriefData
import com.galnera.module.search.entity2.SearchClubItemData
import com.galnera.module.search.track.ClickContentEntity
import com.galnera.utils.TextViewUtil
import com.galnera.utils.ThemeUtils
import com.galnera.utils.ViewUtils
import com.galnera.module.search.track.TrackUtils
import androidx.viewbinding.ViewBinding
import android.text.TextUtils

class SearchClubContentViewHolder constructor(viewBinding: ViewBinding) :
    BaseVBViewHolder<SearchClubItemData, ItemSearchClubContentBinding>(viewBinding) {

    /**
     * This is null when obj is not BriefData. A click then passes a null url and tracks null ids.
     */
    private var brief: BriefData? = null

    init {
        binding.root.throttleClick {
            Router.openUrl(context, brief?.url)

            val entity = ClickContentEntity()
            entity.keyword = data?.searchWords
            entity.resultTimestamp = data?.resultTimestamp
            entity.clubId = brief?.briefColumn?.club_id
            entity.briefId = brief?.briefId
            entity.subscribe = (bindingAdapterPosition - 1 + 1).toString()
            entity.tabName = "源流"
            TrackUtils.trackClickSearchResultContent(context, entity)
        }
    }

    override fun setData(item: SearchClubItemData?) {
        super.setData(item)
        // as? yields null instead of throwing for any other obj type.
        brief = item?.obj as? BriefData
        // A missing logo becomes an empty string before it is passed to the image loader.
        val club_logo = brief?.briefColumn?.headImg ?: ""

        var options = ImageOptions().cornerRadius(ConvertUtils.dp2px(2f))
        ImageLoader.displayImage(context, binding.ivImage, club_logo, options)

        val title = brief?.title ?: ""
        // The title view is hidden when the title is empty, so a recycled row does not show a
        // previous title.
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("<em>")) {
                ViewUtils.setText(
                    TextViewUtil.keyStyleShow(
                        title,
                        context,
                        ThemeUtils.getColor(
                            context,
                            R.color.dn_number_2
                        )
                    ), binding.tvTitle
                )
            } else {
                ViewUtils.setText(title, binding.tvTitle)
            }
            ViewUtils.setVisibility(View.VISIBLE, binding.tvTitle)
        } else {
            ViewUtils.setVisibility(View.GONE, binding.tvTitle)
        }


        val clubName = brief?.briefColumn?.club_name
        val briefName = brief?.briefColumn?.name
        // The name line is the column name, then " | " only when both names exist, then the club
        // name. Column "A" with club "B" gives "A | B"; club "B" alone gives "B".
        binding.tvName.text = briefName
        if (ObjectUtils.isNotEmpty(clubName)) {
            if (ObjectUtils.isNotEmpty(briefName)) {
                binding.tvName.append(" | ")
            }
            binding.tvName.append(clubName.toString())
        }

        // A null publish time clears the text.
        binding.tvTime.text = brief?.formatPublishTime
    }
}
