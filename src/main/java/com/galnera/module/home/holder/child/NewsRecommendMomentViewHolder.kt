/*
 * Shows the first two entries of a morning-content list as two tappable rows, each with title,
 * content and a circular avatar. setData hides the whole item when fewer than two entries arrive;
 * otherwise it stores them in firstData and twoData. The click handlers from init read those
 * fields at click time, open the entry's URL with a visit-source bundle and send a click event.
 * Exposure events are not sent on bind; trackExposures sends them separately for the stored
 * entries.
 */
package com.galnera.module.home.holder.child

import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.databinding.LayoutNewsMorningMomentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.holder.BaseNewsVBViewHolder
import com.galnera.module.home.model.MorningContent
import com.galnera.utils.viewclicks.ViewClick
import androidx.viewbinding.ViewBinding
import com.galnera.component.rxextension.SubscriberExtension

class NewsRecommendMomentViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<List<MorningContent>, LayoutNewsMorningMomentBinding>(viewBinding) {

    /**
     * Not cleared when a later bind hides the item, so it can still hold an earlier entry.
     */
    var firstData: MorningContent? = null

    var twoData: MorningContent? = null

    init {
        // Each row handler builds fresh Router.Args and puts a fixed visit-source label into the
        // bundle. It sets its own entry's URL, then routes and tracks; a null entry gives a null
        // URL and a null moment_id.
        ViewClick.clicks(binding.cl0All).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(aVoid: Void?) {
                val args = Router.Args()
                val bundle = args.getBundle()
                bundle.putString("com.galnera.arg_visit_source", "首页24h")
                args.bundle = bundle
                args.url = firstData?.url
                Router.openWithArgs(context, args)
                trackClick(firstData)
            }
        })
        ViewClick.clicks(binding.cl1All).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(aVoid: Void?) {
                val args = Router.Args()
                val bundle = args.getBundle()
                bundle.putString("com.galnera.arg_visit_source", "首页24h")
                args.bundle = bundle
                args.url = twoData?.url
                Router.openWithArgs(context, args)
                trackClick(twoData)
            }
        })
    }

    /**
     * Sends action type 8 with module name "rows" and a fixed tracking id. Exceptions from
     * building or sending are printed, not rethrown, so tracking cannot break the caller.
     */
    private fun trackExposure(data: MorningContent?) {
        try {
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "24h-单条内容")
                    .addCustomParam("moment_id", data?.objectId)
                    .addCustomParam("tracking_id", "455cf239a6df86b9326e80ab7ec05442")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends action type 1 with no module name and a different fixed tracking id; exceptions are
     * handled the same way as for exposures.
     */
    private fun trackClick(data: MorningContent?) {
        try {
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "24h-单条内容")
                    .addCustomParam("moment_id", data?.objectId)
                    .addCustomParam("tracking_id", "341183228558666ef7e3c695c039cb4b")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setData(dataList: List<MorningContent>?) {
        super.setData(dataList)
        // A null list gives size 0. A one-element list is also hidden: size 1 leads to GONE and an
        // early return, leaving the stored entries unchanged. Entries beyond the second are
        // ignored.
        val size = dataList?.size ?: 0
        if (ObjectUtils.isEmpty(dataList) || size < 2) {
            itemView.visibility = View.GONE
            return
        } else {
            itemView.visibility = View.VISIBLE
        }
        firstData = dataList?.get(0)
        twoData = dataList?.get(1)
        binding.tvTitle0.text = firstData?.title
        binding.tvContent0.text = firstData?.content
        binding.tvTitle1.text = twoData?.title
        binding.tvContent1.text = twoData?.content
        // One options instance serves both avatars: circle crop, full disk caching, and the same
        // drawable for placeholder and error.
        val options = ImageOptions()
            .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL)
            .circleCrop()
            .placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .error(R.drawable.ic_avatar_placeholder_150_150)
        // avatarNoCND is turned into a WebP-format URL; a missing avatar passes null.
        ImageLoader.displayImage(
            context,
            binding.tvAvatar0,
            firstData?.userInfo?.avatarNoCND?.let { CDNImageArguments.getFormatWebpUrl(it) },
            options
        )
        ImageLoader.displayImage(
            context,
            binding.tvAvatar1,
            twoData?.userInfo?.avatarNoCND?.let { CDNImageArguments.getFormatWebpUrl(it) },
            options
        )
    }

    /**
     * Sends one exposure per non-null stored entry. Because setData never clears the fields,
     * calling this after a hiding bind reports the previously bound entries.
     */
    fun trackExposures() {
        firstData?.let { trackExposure(it) }
        twoData?.let { trackExposure(it) }
    }
}
