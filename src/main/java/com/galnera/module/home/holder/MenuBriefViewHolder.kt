/*
 * Binds a BriefColumn to a slide-menu item that shows a 54dp CDN head image and a "new" label. It
 * also handles taps on the item. setData stores the item in data, which the tap handler reads
 * later. On a tap, clickBrief clears the new flag and opens either the brief detail or the column
 * page. The tap then posts an EventBus event to close the slide menu and records the click with a
 * 1-based position.
 */
package com.galnera.module.home.holder

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.common.CDNImageArguments
import com.galnera.component.event.Event
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemMenuBriefBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.brief.BriefColumnDetailActivity
import com.galnera.module.brief.BriefDetailLaunchParameter
import com.galnera.module.brief.detail.BriefDetailActivity
import com.galnera.module.brief.model.BriefColumn
import com.galnera.module.brief.model.BriefLaunchParameter
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.utils.UserManager
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick

import org.greenrobot.eventbus.EventBus

class MenuBriefViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<BriefColumn, ItemMenuBriefBinding>(viewBinding) {

    init {
        // The subscription is made once per holder and reads data at tap time, so rebinding a
        // recycled holder changes the target without resubscribing.
        ViewClick.clicks(this.itemView).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(aVoid: Void?) {
                clickBrief()

                val bundle = Bundle()
                bundle.putBoolean("com.galnera.arg_boolean", false)
                val event = Event("com.galnera.actions_news_close_slide_menu", bundle)
                EventBus.getDefault().post(event)
                // Reports bindingAdapterPosition + 1, so the first item sends 1; an unbound holder
                // (NO_POSITION, -1) would send 0.
                NewsTrackClickManager.clickMenuBrief(context, data, bindingAdapterPosition + 1)
            }
        })
    }

    private fun clickBrief() {
        if (data == null) {
            return
        }
        // 点击后，设置为非新内容
        if (data!!.isNew) {
            // Changing the model itself keeps the label hidden on later rebinds, since setData
            // reads isNew again.
            data!!.isNew = false
            refreshNewLabel(data!!)
        }

        // hasBrief turns true only after the detail screen is started; every other path ends on
        // the column page.
        var hasBrief = false
        if( UserManager.get().notLogin()
            || (data?.isUserBuy == false || ObjectUtils.isEmpty(data?.briefId) )
        ){
            // 当用户未登录、没有购买当前的大咖、或者没有briefId的情况下去大咖的列表页面(这些大咖付费前就不要展示最新一条数据)
            hasBrief = false
        }else{
            if (!ObjectUtils.isEmpty(data?.briefId)) {
                val parameter = BriefDetailLaunchParameter()
                parameter.objectId = data!!.briefId
                BriefDetailActivity.start(context, parameter)
                hasBrief = true
            }
        }

        if (!hasBrief) {
            goBriefColumnPage()
        }

    }

    private fun goBriefColumnPage() {
        if (data == null) {
            return
        }

        val parameter = BriefLaunchParameter()
        parameter.briefColumnId = data!!.briefColumnId
        BriefColumnDetailActivity.start(context, parameter)
    }

    override fun setData(item: BriefColumn?) {
        super.setData(item)
        item?.let { itemData ->
            val options = ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
            var url = itemData.headImg
            if (!TextUtils.isEmpty(url)) {
                // Asks the CDN for a 54dp square in pixels, e.g. 162x162 at density 3. A null or
                // empty headImg goes to the loader unchanged, where the placeholder or error image
                // applies.
                url =
                    CDNImageArguments.getUrlBySpec(url!!, ConvertUtils.dp2px(54F), ConvertUtils.dp2px(54F))
            }
            ImageLoader.displayImage(context, binding.ivImage, url, options)

            refreshNewLabel(itemData)

            // New params on every bind replace the old ones, so a holder recycled away from
            // position 0 loses its 8dp start margin.
            val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val marginStart: Int = if (bindingAdapterPosition == 0) {
                ConvertUtils.dp2px(8F)
            } else {
                0
            }
            params.leftMargin = marginStart
            binding.root.layoutParams = params
        }

    }

    private fun refreshNewLabel(briefColumn: BriefColumn) {
        // INVISIBLE rather than GONE keeps the label's space, so the item's width does not change
        // when the flag clears.
        binding.tvNewLabel.visibility = if (briefColumn.isNew) View.VISIBLE else View.INVISIBLE
    }
}
