/*
 * Binds one club row in a search result list and opens that club when tapped. setData keeps the
 * Club taken from the item's obj, shows its name (keyword-styled when it contains <em>) or hides
 * the title when the name is empty, and loads the icon with 8dp rounded corners. The click handler
 * is attached once in init and reads the stored club at click time. It navigates first and sends a
 * tracking event after that; any failure in tracking is only printed.
 */
package com.galnera.module.club.holder

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemFlowerClubSearchBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.model.Club
import com.galnera.module.club.model.ClubSearchItemData
import com.galnera.utils.TextViewUtil
import com.galnera.utils.ThemeUtils
import com.galnera.utils.ViewUtils

class FlowerClubSearchListViewHolder(viewBinding: ItemFlowerClubSearchBinding) : BaseVBViewHolder<ClubSearchItemData, ItemFlowerClubSearchBinding>(viewBinding) {

    /**
     * Replaced on every setData call so that a recycled row opens the club it currently shows;
     * null until the first bind.
     */
    private var club: Club? = null

    init {
        binding.root.throttleClick {
            // Navigation comes before the tracking block, so an exception in tracking cannot stop
            // the club from opening.
            Router.openUrl(
                    context,
                    club?.url
            )
            try {
                HaTracker.onEvent(
                        HaEventBuilder.newBuilder()
                                .attachPage(context)
                                .setActionType(1)
                                .setEventName("moduleClick")
                                .addParam("club_id", club?.clubId)
                                .addParam("page_position", "\u5185\u5bb9\u5361\u7247")
                                .addParam("tracking_id", "7d49e8094ff2c0f95313989616c2777d")
                                .build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setData(data: ClubSearchItemData?) {
        super.setData(data)
        this.club = data?.obj as? Club
        val title = club?.name ?: ""
        if (!TextUtils.isEmpty(title)) {
            // Names containing <em> go through keyStyleShow with the theme's dn_number_2 colour;
            // other names are set as plain text.
            if (title.contains("<em>")) {
                ViewUtils.setText(TextViewUtil.keyStyleShow(title, context, ThemeUtils.getResId(context, R.color.dn_number_2))
                        , binding.tvTitle)
            } else {
                ViewUtils.setText(title, binding.tvTitle)
            }
            ViewUtils.setVisibility(View.VISIBLE, binding.tvTitle)
        } else {
            // A null or empty name hides the title view with GONE, so it takes up no space in the
            // row.
            ViewUtils.setVisibility(View.GONE, binding.tvTitle)
        }
        val imgStr = club?.iconPath ?: ""
        // A missing icon path is passed as an empty string; the loaded icon is clipped to 8dp
        // corners.
        ImageLoader.displayImage(context, binding.ivIcon, imgStr, ImageOptions().cornerRadius(ConvertUtils.dp2px(8F)))

    }

}
