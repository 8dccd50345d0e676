/*
 * Shows one home-feed item that holds a nested list of view-point entries and reports entry clicks
 * and exposures to analytics. setData keeps only the NewsData elements of item.obj and gives them
 * to a ViewPointAdapter. That adapter creates a ViewPointViewHolder for each entry, which binds
 * its texts, image and read colour and handles its click. The outer holder's scroll-based exposure
 * listener passes each exposed position to onExposureItem, which looks up the entry in the
 * adapter's current list, and onExposure asks that listener to check the list again.
 */
package com.galnera.module.home.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.event.Event
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.navigator.Router
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemNewsViewPointBinding
import com.galnera.databinding.ItemViewPointBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.listener.OnNewsHomeExposure
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsItemData
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3
import com.blankj.utilcode.util.ConvertUtils

internal class NewsViewPointViewHolder(viewBinding: ViewBinding) : BaseNewsVBViewHolder<NewsItemData, ItemNewsViewPointBinding>(viewBinding), OnNewsHomeExposure {
    /**
     * The adapter belongs to this holder, and setData replaces its list on every bind.
     * onExposureItem indexes into that same filtered list, so exposure positions match what is
     * shown.
     */
    private var mAdapter: ViewPointAdapter? = ViewPointAdapter()

    private var onExposureListener: AbstractOnExposureListener? = null

    init {
        binding.recyclerView.adapter = mAdapter

        // Adds a transparent divider of size 16 with the STYLE_BETWEEN style, which works as
        // spacing between entries.
        RecyclerViewDivider3.Builder(context).setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
            .setColor(R.color.tranparnt)
            .setSize(16f)
            .build().also {
                binding.recyclerView.addItemDecoration(it)
            }

        ViewClick.clicks(itemView)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(param: Void?) {}
            })
        // The listener is kept in a field so that onExposure can later re-run the check on the
        // same RecyclerView.
        onExposureListener = object : AbstractOnExposureListener(binding.recyclerView) {
            override fun onItemExposed(position: Int) {
                onExposureItem(position)
            }
        }
        binding.recyclerView.addOnScrollListener(onExposureListener!!)
    }

    /**
     * Elements that are not NewsData are dropped. For obj = [NewsData, "x", NewsData], the adapter
     * gets two items at positions 0 and 1. If obj is not a list or is empty, finalList stays null.
     */
    override fun setData(item: NewsItemData) {
        super.setData(item)

        // item.obj holds the list of view points; keep only the NewsData entries
        val list = item.obj as? MutableList<*>
        var finalList: ArrayList<NewsData>? = null

        if (!ObjectUtils.isEmpty(list)) {
            finalList = ArrayList()
            list!!.forEach {
                val data = it as? NewsData
                if (data != null) {
                    finalList.add(data)
                }
            }
        }

        mAdapter?.setNewInstance(finalList)

        // Visibility depends on the filtered list, so an obj list with no NewsData elements also
        // hides the whole item.
        if (ObjectUtils.isEmpty(finalList)) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
        }

        // The two separator views follow flags on the item, independently of whether any entries
        // were found.
        binding.viewLine.visibility = if (item.showBottomLine) View.VISIBLE else View.GONE
        binding.viewEmpty.visibility = if (item.showBottomEmpty) View.VISIBLE else View.GONE
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        // Only the dark-mode action triggers a re-theme of the nested RecyclerView and the
        // adapter; every other event goes only to the base handler.
        if ("com.galnera.actions_dark_mode_change" == event?.action) {
            ThemeUtils.refreshRecyclerView(binding.recyclerView)
            ThemeUtils.refreshAdapter(adapter)
        }
    }


    /**
     * Inflates item_view_point through ItemViewPointBinding and leaves binding to the holder's
     * setData, called after the base convert.
     */
    class ViewPointAdapter : BaseAdvancedQuickAdapter<NewsData, ViewPointViewHolder>(R.layout.item_view_point) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewPointViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because the RecyclerView adds the item view itself.
            return ViewPointViewHolder(ItemViewPointBinding.inflate(layoutInflater, parent, false))
        }

        override fun convert(holder: ViewPointViewHolder, item: NewsData) {
            super.convert(holder, item)
            holder.setData(item)
        }
    }


    class ViewPointViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<NewsData, ItemViewPointBinding>(viewBinding) {

        init {
            // isRead is set before isReadStatusRefresh, so the colours switch to the read shade at
            // once, without a rebind.
            ViewClick.clicks(binding.clContentAll).subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(param: Void?) {
                    Router.openUrl(context, data?.url)
                    data?.isRead = true
                    isReadStatusRefresh()

                    trackClick(context, data)
                }
            })
        }

        override fun setData(item: NewsData?) {
            super.setData(item)

            binding.tvUserName.text = item?.userInfo?.username

            isReadStatusRefresh()

            binding.tvTitle.text = item?.title
            // INVISIBLE rather than GONE keeps the space of the username area, so entries with and
            // without a username keep the same layout.
            binding.flUserNameAll.visibility = if (ObjectUtils.isEmpty(item?.userInfo?.username)) View.INVISIBLE else View.VISIBLE

            val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .diskCacheStrategy(ImageOptions.DISK_CACHE_DATA)

            // The CDN URL asks for 90 × 72 dp converted to pixels. When picPath is null, url is
            // null.
            val url = item?.picPath?.run {
                CDNImageArguments.getUrlBySpec(
                    this,
                    ConvertUtils.dp2px(90F),
                    ConvertUtils.dp2px(72F)
                )
            }

            ImageLoader.displayImage(context, binding.ivImage, url, options)
        }

        /**
         * Read entries use dn_black50 for both title and username. Unread entries use dn_black65
         * for the title and dn_black100 for the username.
         */
        private fun isReadStatusRefresh() {
            binding.tvTitle.setTextColor(ThemeUtils.getColor(context, if (data != null && data!!.isRead) R.color.dn_black50 else R.color.dn_black65))
            binding.tvUserName.setTextColor(ThemeUtils.getColor(context, if (data != null && data!!.isRead) R.color.dn_black50 else R.color.dn_black100))
        }

        /**
         * Does nothing for a null entry. Otherwise it logs a moduleClick with action type 1, the
         * entry's objectId as aid and a 1-based position: bindingAdapterPosition 0 is sent as "1".
         * Exceptions while building or sending are printed, not rethrown.
         */
        fun trackClick(context: Context?, data: NewsData?) {
            if (data == null) {
                return
            }
            try {
                val builder = HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "推荐观点-单条内容")
                //观点id
                builder.addCustomParam("aid", data.objectId)
                val log = builder
                    //观点位置（第几个）
                    .addCustomParam("subscribe", (bindingAdapterPosition + 1).toString())
                    .addCustomParam("tracking_id", "9eeeae361622ac9f56bf146bc246a3e9")
                    .build()
                HaAgent.onEvent(log)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Mirrors trackClick, but with action type 8 and the moduleExposure event. The position comes
     * from the exposure listener, so position 2 is sent as "3". It returns early when the adapter
     * has no data.
     */
    internal fun onExposureItem(position: Int) {
        try {
            if (ObjectUtils.isEmpty(mAdapter?.data)) {
                return
            }

            val data = mAdapter!!.data[position]
            if (data == null) {
                return
            }

            val builder = HXLog.builder()
                .attachPage(context)
                .setActionType(8)
                .setEventName("moduleExposure")
                .addCustomParam("page_position", "推荐观点-单条内容")
            //观点id
            builder.addCustomParam("aid", data.objectId)
            val log = builder
                //观点位置（第几个）
                .addCustomParam("subscribe", (position + 1).toString())
                .addCustomParam(
                    "tracking_id",
                    "34fc2fb0a90c595cd8f95bdebda970a4"
                )
                .build()
            HaAgent.onEvent(log)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Asks the listener to re-check which entries are visible, passing false. Any exception here
     * is discarded.
     */
    override fun onExposure(any: Any?) {
        try {
            onExposureListener?.refreshExposureFor(binding.recyclerView, false)
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Returning true opts this holder into event registration, which the dark-mode handling in
     * onEvent relies on.
     */
    override fun shouldRegisterEventBus(): Boolean {
        return true
    }
}
